/*
 * Routes deep-link requests into the home screen of a HomeActivity and retries each one after a
 * delay until the screen can take it. Each public goto method checks isHomeReady and
 * isBackStackClear. If either check fails, the method passes a closure that calls itself again to
 * executeDelayed, which shows loading, posts the closure to the main looper, then hides loading
 * and runs it. executeDelayed counts repeated scheduling of the same operation and drops it past a
 * limit. The shared navBack flag records that a pop was just triggered, and the next retry then
 * waits only 100 ms.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.modules.ContainerFragment
import au.com.renralia.app.modules.common.home.ui.HomeFragment
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.modules.welcome.card.ui.DigitalCardActivity
import au.com.renralia.app.modules.welcome.home.ui.TableListFragment
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.ResultFragment
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack

/**
 * Subclasses supply how the back stack is popped and whether a carousel is available; everything
 * else acts on the given activity.
 */
abstract class HomeCoordinator(private val homeActivity: HomeActivity<out ViewDataBinding>) {

    /**
     * Set when a pop is triggered by isBackStackClear or getHomeFragment; consumed and cleared by
     * the next executeDelayed call.
     */
    private var navBack: Boolean = false

    /**
     * Lazily filled cache of tab containers, read from the activity's fragments only after
     * containersAdded() reports true.
     */
    private val containers = hashMapOf<TabBarItem, ContainerFragment>()
    private var homeFragment: HomeFragment<*, *>? = null

    /**
     * Retry guard state: the toString() of the last scheduled closure and how many times in a row
     * it was scheduled.
     */
    private var operationName: String = ""
    private var intents = 0
    private val maxNumberIntents = 6

    /**
     * getHomeFragment may pop the home container to its root as a side effect, so this is not a
     * pure query.
     */
    fun isHomeReady() = areContainersAdded() && getHomeFragment() != null

    fun executeDelayed(function: (input: Any?) -> Unit, input: Any?, delay: Long = 1000) {
        // After a pop the caller's delay is ignored, e.g. a requested 3000 ms becomes 100 ms.
        val innerDelay = if (navBack) 100L else delay
        navBack = false
        homeActivity.displayLoading(true)
        // With a limit of 6, calls one to seven of the same operation are scheduled (intents
        // reaches 7) and the eighth is dropped; the reset lets a later request start fresh.
        if (operationName == function.toString() && intents > maxNumberIntents) {
            Logger.e(
                "DEEPLINK", "Operation surpassed the max number of intents -> suspended $function"
            )
            operationName = ""
            intents = 0
            homeActivity.displayLoading(false)
            return
        }

        if (operationName != function.toString()) {
            intents = 0
        }
        operationName = function.toString()
        intents++

        Handler(Looper.getMainLooper()).postDelayed({
            homeActivity.runOnUiThread {
                homeActivity.displayLoading(false)
                function(input)
            }
        }, innerDelay)

    }

    /**
     * Returns null until the activity reports its containers are added, so callers treat null as
     * not ready yet.
     */
    fun getContainerFragment(tabbarItem: TabBarItem): ContainerFragment? {
        if (!areContainersAdded()) {
            return null
        }

        var container = containers[tabbarItem]
        if (container == null) {
            container = getContainerFragmentActivity(tabbarItem)
            containers[tabbarItem] = container
        }

        return container
    }

    fun getHomeFragment(): HomeFragment<*, *>? {
        // A cached fragment is reused only while it is still added; otherwise it is looked up
        // again from the home container's initial fragment.
        if (homeFragment?.isAdded == true) {
            return homeFragment!!
        }

        getContainerFragment(TabBarItem.TAB_HOME)?.let { containerFragment ->
            val fragment = containerFragment.initialFragment as? HomeFragment<*, *>
            fragment?.let {
                if (!it.isAdded) {
                    // The home fragment exists but is detached, so the container is popped to root
                    // and null is returned; the caller's retry then runs with the short delay.
                    navBack = true

                    containerFragment.popToRoot()

                    return null
                }
                homeFragment = it
                return it
            }
        }
        return null
    }

    abstract fun popBackStack2()

    fun areContainersAdded() = homeActivity.containersAdded()

    /**
     * Despite its name this method changes navigation: it closes a ResultFragment and reports
     * clear, or pops one entry and reports not clear so the caller retries.
     */
    fun isBackStackClear(): Boolean {
        // If there is a ResultFragment, pop it so that when home is displayed, not a dialog like FeedbackFragment remaining

        val currentFrag = NavigationTrack.latestFragment
        if (currentFrag is ResultFragment) {
            currentFrag.popBackTop()
            return true
        }

        val containerFragment = currentFrag
        try {
            // With no latest fragment the count is 0, which reports clear.
            val count = containerFragment?.parentFragmentManager?.backStackEntryCount ?: 0
            if (count > 0) {
                popBackStack2()
                navBack = true
                return false
            }
        } catch (e: Exception) {
            // A failure while reading the back stack is logged and treated as clear.
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
        return true
    }

    private fun getContainerFragmentActivity(tabbarItem: TabBarItem) =
        homeActivity.fragments[tabbarItem.value] as ContainerFragment

    private fun getHomeTableListFragment(position: Int): TableListFragment? {
        return (getContainerFragment(TabBarItem.TAB_HOME)?.initialFragment as? TableListOuterBaseFragment)?.getFragmentByType(
            position
        )
    }

    private fun gotoHomeActivity() {
        homeActivity.gotoTab(TabBarItem.TAB_HOME)
    }

    abstract fun isCarouselAvailable(
        viewType: NavigationViewType,
        value: HomeFragment<*, *>?,
    ): Boolean?


    private fun getCarouselTypeFor(viewType: NavigationViewType): CarouselType? {
        val carouselType = getCarouselTypeForLocal(viewType)
        return carouselType
    }

    /**
     * Both moments types map to MOMENTS; any other type gives null, which makes the detail and
     * list flows keep retrying.
     */
    private fun getCarouselTypeForLocal(viewType: NavigationViewType) = when (viewType) {
        NavigationViewType.HOME_DINING -> CarouselType.PROMOTION_DINING
        NavigationViewType.HOME_BARS -> CarouselType.PROMOTION_BARS
        NavigationViewType.HOME_CASINO -> CarouselType.PROMOTION_CASINO
        NavigationViewType.HOME_HOTEL -> CarouselType.PROMOTION_HOTEL
        NavigationViewType.HOME_EVENTS -> CarouselType.EVENTS
        NavigationViewType.MOMENTS_CURRENT, NavigationViewType.MOMENTS_UPCOMING -> CarouselType.MOMENTS
        NavigationViewType.SHOPPING -> CarouselType.SHOPPING
        NavigationViewType.GIFT_CARDS -> CarouselType.GIFT_CARDS
        else -> null
    }

    /**
     * Retries detail navigation after 3000 ms, re-entering gotoHomeEntityDetail with the same type
     * and id.
     */
    private fun delayHomeDetail(viewType: NavigationViewType, id: String) {
        Logger.d("DEEPLINK", "executeDelayed gotoHomeEntityDetail $id")
        executeDelayed({ input ->
            val (type, messageId) = input as Pair<NavigationViewType, String>
            gotoHomeEntityDetail(type, messageId)
        }, Pair(viewType, id), 3000)
    }


    private fun gotoTableListEntityDetail(viewType: NavigationViewType, itemId: Int) {
        // The list fragment is looked up by the view type's tab position; if it is absent, the
        // call retries with the default 1000 ms delay.
        val tableList = getHomeTableListFragment(viewType.tabPosition)
        tableList?.let {
            it.gotoItem(itemId)
        } ?: run {
            Logger.d("DEEPLINK", "executeDelayed gotoTableListEntityDetail $itemId")

            executeDelayed({ input ->
                val (viewType, id) = input as Pair<NavigationViewType, Int>
                gotoTableListEntityDetail(viewType, id)
                homeActivity.displayLoading(false)
            }, Pair(viewType, itemId))
        }
    }

    fun gotoCard() {
        // The back stack is checked first, so a pop can happen even while home is not ready yet.
        if (isBackStackClear() && isHomeReady()) {
            homeActivity.start(DigitalCardActivity::class.java)
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoCard")
            // invoke this func again
            executeDelayed({ input ->
                gotoCard()
            }, "")
        }
    }

    fun gotoHome() {
        // Here readiness is checked first, so no pop is attempted until home is ready.
        if (isHomeReady() && isBackStackClear()) {
            gotoHomeActivity()
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoHome")
            // invoke this func again
            executeDelayed({ input ->
                gotoHome()
            }, "")
        }
    }

    fun gotoHomeEntityDetail(viewType: NavigationViewType, id: String) {
        homeActivity.displayLoading(true)
        // If the screen is not ready, the request is retried in 3000 ms instead of navigating now.
        if (!isHomeReady() || !isBackStackClear()) {
            // Nav back is required then is not possible delay to process the offer because is another fragment
            delayHomeDetail(viewType, id)
            return
        }

        gotoHome()
        homeActivity.displayLoading(true)

        val carouselType = getCarouselTypeFor(viewType)

        // Navigation needs ready carousels, a non-null availability and a mapped carousel type;
        // otherwise the request is retried through delayHomeDetail.
        if (getHomeFragment()?.carouselsReady() == true && isCarouselAvailable(viewType, getHomeFragment()) != null && carouselType != null) {
            executeDelayed({ input ->
                val (messageId, carouselType) = input as Pair<String, CarouselType>
                getHomeFragment()?.navigateToEntityDetail(messageId, carouselType)
                homeActivity.displayLoading(false)
            }, Pair(id, carouselType))
            return
        }
        delayHomeDetail(viewType, id)
    }

    fun gotoRestaurant() {
        if (isBackStackClear() && isHomeReady()) {
            (homeActivity as MemberActivity).openBottomNav("restaurant")
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoBook")
            // invoke this func again
            executeDelayed({ input ->
                gotoRestaurant()
            }, "")
        }
    }

    fun gotoSpa() {
        if (isBackStackClear() && isHomeReady()) {
            (homeActivity as MemberActivity).openBottomNav("spa")
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoSpa")
            // invoke this func again
            executeDelayed({ input ->
                gotoSpa()
            }, "")
        }
    }

    fun gotoTableList(viewType: NavigationViewType, id: String? = null) {
        Logger.d("DEEPLINK", "processing gotoTableList ${viewType.name} id=$id")
        homeActivity.displayLoading(true)
        var result = false

        // A false availability for a type where isExMoments is true ends the call with no retry.
        // Then loading, turned on above, is hidden before returning.
        val needsWait = isHomeReady() && isCarouselAvailable(viewType, getHomeFragment()).let { available ->
            if (available == false && viewType.isExMoments()) {
                homeActivity.displayLoading(false)
                return
            }
            isBackStackClear() && available != null
        }

        if (needsWait) {
            gotoHomeActivity()
            // result becomes true only when the home fragment reports it is ready for the mapped
            // carousel type's list.
            getHomeFragment()?.let { home ->

                getCarouselTypeFor(viewType)?.let {
                    result = home.isReadyForList(it)

                    if (result) {
                        Logger.d(
                            "DEEPLINK", "navigateToTableList  ${it.name}   ${viewType.tabPosition}"
                        )

                        home.navigateToPromotionEventList(it, viewType.tabPosition)

                        homeActivity.displayLoading(false)
                        // An id such as "12" also opens that item after the list; a non-numeric id
                        // like "abc" opens the list only.
                        id?.toIntOrNull()?.let {
                            homeActivity.displayLoading(true)

                            gotoTableListEntityDetail(viewType, it)
                        }
                    }
                }
            }
        }

        // Any failed step retries the whole call after 2000 ms with the same view type and id.
        if (!result) {
            Logger.d("DEEPLINK", "executeDelayed gotoTableList ${viewType.name} id=$id")
            executeDelayed({ input ->
                val (type, messageId) = input as Pair<NavigationViewType, String?>
                gotoTableList(type, messageId)
            }, Pair(viewType, id), delay = 2000)
        }
    }
}
