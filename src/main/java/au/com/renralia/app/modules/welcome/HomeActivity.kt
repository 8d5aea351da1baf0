/*
 * Base activity for the member and guest home screens that builds a four-tab bottom navigation of
 * home, offers, play and account, picking a member or guest container layout for each tab.
 * setupCustomBottomNav has to run before the other tab methods: it sets the lateinit menuView and
 * tabGroup and fills fragments, which navController and containersAdded read. Tabs are checked and
 * queried by TabBarItem value, and navController uses that value as an index into fragments, so
 * the values must match the positions in navItems. logNavigationEvent reuses navItems only to read
 * a tab title for analytics.
 */
package au.com.renralia.app.modules.welcome

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ViewSingleTabBinding
import au.com.renralia.app.modules.ContainerFragment
import au.com.renralia.app.modules.member.BottomNavIndex
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.utils.InterruptionProvider
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import au.com.renralia.app.starframework.views.SingleTabGroup
import au.com.renralia.app.starframework.views.SingleTabGroup.TitleFragment
import au.com.renralia.app.starframework.views.TextAttributeAdapter.dip

import java.util.Locale

import javax.inject.Inject

//for both member and guest
abstract class HomeActivity<Binding : ViewDataBinding> : StarBaseActivity<Binding, VoidViewModel>(), InterruptionProvider {

    /**
     * Subclasses supply their layout resource here; layoutId forwards it to the base activity.
     */
    abstract fun getActivityLayoutId(): Int
    /**
     * Replaced by getNavFragments on each setup, in the same order as the tabs, so index i holds
     * the container of tab i.
     */
    var fragments: List<ContainerFragment> = emptyList()
    @Inject
    lateinit var prefs: SharedPreferencesStorage
    @Inject
    lateinit var biometricsUtil: BiometricsUtil
    private var singleTabGroupBinding: ViewSingleTabBinding? = null
    private lateinit var menuView: RelativeLayout
    private lateinit var tabGroup: SingleTabGroup

    /**
     * Builds the tab entries for the adapter and, as a side effect, replaces fragments with the
     * same container instances those entries hold.
     */
    private fun getNavFragments(isMember: Boolean): ArrayList<TitleFragment> {
        val titleFragments = ArrayList<TitleFragment>()
        val containerFragments = ArrayList<ContainerFragment>()

        navItems(isMember).forEach { items ->
            titleFragments.add(TitleFragment(items.navIcon, items.navIconPressed,
                items.navTitle, items.navAccessLabel, items.containerFragment))
            containerFragments.add(items.containerFragment)
        }

        fragments = containerFragments

        return titleFragments
    }

    /**
     * Each call creates new ContainerFragment instances; guests get the join-now container for
     * both offers and play, and their own home and account containers.
     */
    private fun navItems(isMember: Boolean): List<NavigationItems> {
        val home = NavigationItems(R.drawable.ic_action_home,
            R.drawable.ic_action_home_pressed,
            R.string.home,
            R.string.home_tab,
            if (isMember) ContainerFragment.newInstance(
                R.layout.container_member_home,
                R.id.navHostMemberHome, TabBarItem.TAB_HOME.value
            ) else ContainerFragment.newInstance(
                R.layout.container_guest_home,
                R.id.navHostGuestHome, TabBarItem.TAB_HOME.value
            )
        )

        val offers = NavigationItems(R.drawable.ic_action_offers,
            R.drawable.ic_action_offers_pressed,
            R.string.offers,
            R.string.offers_tab,
            if (isMember) ContainerFragment.newInstance(
                R.layout.container_member_offers,
                R.id.navHostMemberOffers, TabBarItem.TAB_OFFERS.value
            ) else ContainerFragment.newInstance(
                R.layout.container_guest_join_now,
                R.id.navHostGuestJoinNow, TabBarItem.TAB_OFFERS.value
            )
        )

        val play = NavigationItems(R.drawable.ic_action_play,
            R.drawable.ic_action_play_pressed,
            R.string.play,
            R.string.play_tab,
            if (isMember) ContainerFragment.newInstance(
                R.layout.container_member_play,
                R.id.navHostMemberPlay, TabBarItem.TAB_PLAY.value
            ) else ContainerFragment.newInstance(
                R.layout.container_guest_join_now,
                R.id.navHostGuestJoinNow, TabBarItem.TAB_PLAY.value
            )
        )

        val account = NavigationItems(R.drawable.ic_action_account,
            R.drawable.ic_action_account_pressed,
            R.string.account,
            R.string.account_tab,
            if (isMember) ContainerFragment.newInstance(
                R.layout.container_member_account,
                R.id.navHostMemberAccount, TabBarItem.TAB_ACCOUNT.value
            ) else ContainerFragment.newInstance(
                R.layout.container_guest_account,
                R.id.navHostGuestAccount, TabBarItem.TAB_ACCOUNT.value
            )
        )

        // The list order fixes the tab order and the index logNavigationEvent reads titles by.
        return listOf(home, offers, play, account)
    }

    open fun setupCustomBottomNav(
        tabGroup: SingleTabGroup, menuView: View,
        isMember: Boolean
    ) {
        // The cast throws ClassCastException unless menuView is a RelativeLayout.
        this.menuView = menuView as RelativeLayout
        this.tabGroup = tabGroup

        tabGroup.setAdapter(this, getNavFragments(isMember))
        setNavigationTabGroup(this.tabGroup)
        // The margin step runs last and iterates over whatever tabs titleTabs holds at that
        // moment.
        setTabMargins(tabGroup)
    }

    /**
     * The tab layout's first child is taken as the strip holding one view per tab; only the second
     * tab, index 1, gets an end margin of dip(80, this), opening a gap between offers and play,
     * and each tab is re-laid out so changed params take effect.
     */
    private fun setTabMargins(tabs: SingleTabGroup) {
        tabs.titleTabs?.let { tabLayout ->
            val viewGroup = tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabLayout.tabCount) {
                val tab = viewGroup.getChildAt(i)
                val layoutParams =
                    tab.layoutParams as LinearLayout.LayoutParams
                if (i == 1) {
                    layoutParams.marginEnd = dip(80, this)
                }
                tab.requestLayout()
            }
        }
    }

    fun logNavigationEvent(index: Int, isMember: Boolean) {
        // The omni button logs a fixed analytics item; any other index must be 0 to 3, or the
        // navItems lookup throws IndexOutOfBoundsException.
        val value = if (index != BottomNavIndex.OMNI_BUTTON.index) {
            getString(navItems(isMember)[index].navTitle)
        } else {
            AnalyticsItem.OMNI_BUTTON.value
        }

        // Lowercased with Locale.ROOT so case conversion does not follow the device locale's
        // rules.
        val item: String = value.lowercase(Locale.ROOT)
        val params = hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.NAV_BAR.value, ParamAnalytics.ITEM to item)
        starAnalytics.logEvent(EventAnalytics.NAVIGATION, params)
    }

    /**
     * Shows or hides the bar frame inside tabGroup and menuView together; calling this before
     * setupCustomBottomNav throws because tabGroup is uninitialized.
     */
    open fun showBottomNav(visible: Boolean) {
        Util.updateViewVisibility(visible,
            tabGroup.findViewById<FrameLayout>(R.id.bottom_bar_relative_nav_view),
            menuView)
    }

    /**
     * Checks by TabBarItem value, the same key gotoTab uses to check a tab.
     */
    fun isTabSelected(item: TabBarItem) : Boolean{
        return tabGroup.isChecked(item.value)
    }

    fun gotoTab(item: TabBarItem){
        tabGroup.setChecked(item.value, true)
    }

    /**
     * The value of the first checked tab in enum order, or -1 when none is checked.
     */
    val tabSelected: Int
        get() {
            TabBarItem.values().forEach {
                if (isTabSelected(it)) {
                    return it.value
                }
            }
            return -1
        }

    /**
     * The navigation controller of the selected tab's container (the first tab's while none is
     * checked); deep links pop its back stack.
     */
    val navController: NavController
        get() = (fragments[tabSelected.coerceAtLeast(0)].childFragmentManager.fragments.first() as NavHostFragment).navController

    override fun layoutId(): Int = getActivityLayoutId()

    /**
     * Reports false at the first container not yet added to a fragment manager, logging it; an
     * empty list, as before setup, gives true.
     */
    fun containersAdded(): Boolean  {
        fragments.forEach {
            if (!it.isAdded) {
                Logger.e("!! Container has not been added $it")
                return false
            }
        }
        return true
    }
}
