/*
 * Binds the home deep-link coordinator to MainActivity: pops go through its navigation controller,
 * and offers and account links switch tabs once containers exist and the back stack is clear.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import au.com.renralia.app.modules.common.home.ui.HomeFragment
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.TabBarItem

class MainCoordinator(private val mainActivity: MainActivity) : HomeCoordinator(mainActivity) {

    override fun popBackStack2() {
        mainActivity.navController.popBackStack()
    }

    /**
     * Always false and never null, so availability never blocks detail navigation, but
     * gotoTableList returns at once for types where isExMoments() is true.
     */
    override fun isCarouselAvailable(viewType: NavigationViewType, value: HomeFragment<*, *>?): Boolean? {
        return false
    }

    fun gotoOffers() {
        // Unlike gotoCard, this does not wait for the home fragment, only for containers and a
        // clear back stack.
        if (!areContainersAdded() || !isBackStackClear()) {
            executeDelayed({ input ->
                gotoOffers()
            }, "")
            return
        }

        mainActivity.gotoTab(TabBarItem.TAB_OFFERS)
    }

    fun gotoAccount() {

        if (!areContainersAdded() || !isBackStackClear()) {
            executeDelayed({ input ->
                gotoAccount()
            }, "")
            return
        }

        mainActivity.gotoTab(TabBarItem.TAB_ACCOUNT)
    }

}
