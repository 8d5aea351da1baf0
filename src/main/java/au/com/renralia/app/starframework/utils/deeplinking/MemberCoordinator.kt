/*
 * Routes member deep links to tabs, account settings, offers, draws, jackpots, the wallet and
 * hotel booking inside MemberActivity. Most public goto methods first test readiness (containers
 * added, back stack clear, home ready, messages ready). If the UI is ready they navigate at once;
 * otherwise they hand themselves to executeDelayed with a payload, and sometimes a delay, so the
 * call runs again later. Private helpers find fragments inside the tab containers and act on them.
 * Many steps turn the activity's loading indicator on and off around the work.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.common.home.ui.HomeFragment
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.account.faqs.AccountFaqsFragment
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.account.landing.ui.MemberAccountFragment
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.modules.member.draws.ui.MemberDrawsFragment
import au.com.renralia.app.modules.member.home.ui.MemberHomeFragment
import au.com.renralia.app.modules.member.jackpots.ui.JackpotListFragment
import au.com.renralia.app.modules.member.offers.ui.MemberOffersContainerTabAdapter
import au.com.renralia.app.modules.member.offers.ui.MemberOffersFragment
import au.com.renralia.app.modules.member.offers.ui.MemberOffersListFragment
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import au.com.renralia.salesforce.MemberMessage
import au.com.renralia.salesforce.MessagesHandler

/**
 * Adds member-only destinations to HomeCoordinator; the MemberActivity is used for tab switching,
 * the loading indicator, snackbars and starting activities.
 */
class MemberCoordinator(private val memberActivity: MemberActivity) : HomeCoordinator(memberActivity) {
    /**
     * Pops one destination off the activity's own navController, not a tab container's.
     */
    override fun popBackStack2() {
        memberActivity.navController.popBackStack()
    }

    /**
     * Returns null when there is no answer yet: no home fragment, or hasMoments still unknown.
     * View types other than the two moments types always return true. Example: MOMENTS_CURRENT
     * with hasMoments true and hasCurrentMoments false returns false and hides the loading
     * indicator.
     */
    override fun isCarouselAvailable(viewType: NavigationViewType, home: HomeFragment<*, *>?): Boolean? {
        home ?: return null

        if (viewType == NavigationViewType.MOMENTS_CURRENT || viewType == NavigationViewType.MOMENTS_UPCOMING) {
            (home.baseViewModel as HomeViewModel).hasMoments ?: return null

            // Starts as true; each check below can only clear it, never set it back.
            var returnValue = true
            if ((home.baseViewModel as HomeViewModel).hasMoments == false) {
                // The toast appears only when there are no moments at all, not when just the
                // current or upcoming list is empty.
                Util.showLongToastMessage(R.string.no_ex_events)
                returnValue = false
            }
            if (viewType == NavigationViewType.MOMENTS_CURRENT && (home.baseViewModel as HomeViewModel).hasCurrentMoments == false) {
                returnValue = false
            }
            if (viewType == NavigationViewType.MOMENTS_UPCOMING && (home.baseViewModel as HomeViewModel).hasUpcomingMoments == false) {
                returnValue = false
            }
            // Loading is hidden only on a false result, so a true result leaves it as the caller
            // set it.
            if (!returnValue) {
                memberActivity.displayLoading(false)
            }
            return returnValue
        }
        return true
    }

    /**
     * Does not retry: if containers are not added yet, the call does nothing at all. The tab is
     * switched only when it is not already selected. A link carrying a web error adds an error
     * snackbar with that error's user copy.
     */
    fun gotoAccount(link: DeepLink? = null) {
        if (areContainersAdded()) {
            if (!memberActivity.isTabSelected(TabBarItem.TAB_ACCOUNT)) {
                memberActivity.gotoTab(TabBarItem.TAB_ACCOUNT)
            }
            link?.let {
                if (LoginWebViewError.getWebErrorType(it.uri) != LoginWebViewError.NONE) {
                    memberActivity.showSnackBar(
                        LoginWebViewError.getErrorUserCopy(LoginWebViewError.getWebErrorType(it.uri)),
                        isError = true
                    )
                }
            }
        }
    }

    fun gotoAccountConfirmMyDetails() {
        gotoAccountSection(AccountSetting.KYC_DETAILS)
    }

    fun gotoAccountDetailViaPingOne(link: DeepLink) {
        // Chooses one of three outcomes: on a web error, the failed-update section with the link's
        // uri as its target; with an id, the success section; otherwise the plain member details.
        if (LoginWebViewError.getWebErrorType(link.uri) != LoginWebViewError.NONE) {
            val setting = AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_FAILED
            // AccountSetting is an enum, so this target is stored on the shared entry and is still
            // set on later reads of it.
            setting.target = link.uri.toString()
            gotoAccountSection(setting)
        } else {
            if (link.id != null) { // open and account updated
                // The link id is saved to preferences before the success section is opened.
                memberActivity.sessionStar.dataPreferences.userInfoCode = link.id
                gotoAccountSection(AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_SUCCESS)
            } else {
                gotoAccountDetails() // just open account
            }
        }
    }

    fun gotoAccountDetails() {
        gotoAccountSection(AccountSetting.MEMBER_DETAILS)
    }

    /**
     * Loading stays on after the section request only when a FAQ code follows. The detail step is
     * scheduled with delay 2000 and then waits again until the FAQs are ready.
     */
    fun gotoAccountFaq(code: String?) {
        memberActivity.displayLoading(true)
        gotoAccountSection(AccountSetting.FAQS)
        memberActivity.displayLoading(code != null)
        code?.let { faqCode ->
            executeDelayed({ gotoAccountFaqDetail(faqCode) }, faqCode, 2000)
        }
    }

    fun gotoAccountHelp(code: String?) {
        memberActivity.displayLoading(true)
        val settingKey: (AccountSetting) -> Any? = MemberCoordinatorGotoAccountHelpClosure
        // Matches each setting's closure value against code, ignoring case. A null code is
        // compared as the string "null". With no match, the call falls back to the account tab.
        val setting = AccountSetting.values().firstOrNull {
            settingKey(it).toString().toLowerCase() == code.toString().toLowerCase()
        }
        if (setting != null)
            gotoAccountSection(setting)
        else
            gotoAccount()
        memberActivity.displayLoading(false)
    }

    fun gotoAccountInbox() {
        gotoAccountSection(AccountSetting.NOTIFICATIONS)
    }

    fun gotoAccountMarketing() {
        gotoAccountSection(AccountSetting.MARKET_COMMUNICATIONS)
    }

    fun gotoAccountPAS() {
        gotoAccountSection(AccountSetting.PLAYER_ACTIVITY_STATEMENT)
    }

    /**
     * Does not retry when not ready. A null name is passed on as an empty string.
     */
    fun gotoDashboard(name: String?) {
        if (areContainersAdded() && isBackStackClear() && isHomeReady()) {
            gotoHome()
            getMemberHomeFragment()?.navigateToDashboard(name ?: "")
        }
    }

    /**
     * On the offers tab, pager position 1 holds the draws page; getPromoDrawsFragment reads the
     * same index. An empty id stops at the draws list.
     */
    fun gotoDraws(id: String) {
        if (areContainersAdded() && isBackStackClear()) {
            memberActivity.displayLoading(true)
            memberActivity.gotoTab(TabBarItem.TAB_OFFERS)

            getOffersFragment()?.gotoPosition(1)
            memberActivity.displayLoading(false)

            if (id.isNotEmpty()) {
                Logger.d("DEEPLINK", "executeDelayed gotoDrawDetail $id")
                // Runs later, with delay 500. It selects position 1 again in case the pager moved,
                // then opens the draw; gotoDrawDetail keeps retrying until the list is loaded.
                executeDelayed({
                    val offersFragment = getOffersFragment()
                    memberActivity.displayLoading(offersFragment != null)
                    offersFragment?.gotoPosition(1)
                    gotoDrawDetail(id)
                    memberActivity.displayLoading(false)
                }, "", 500)
            }
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoDraws $id")
            executeDelayed({ gotoDraws(id) }, id)
        }
    }

    fun gotoGamblingHub() {
        // Home is shown first so the limits screen opens on top of the home tab.
        if (areContainersAdded() && isBackStackClear() && isHomeReady()) {
            gotoHome()
            memberActivity.start(LimitsAndBudgetActivity::class.java)
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoGamblingHub")
            executeDelayed({ gotoGamblingHub() }, null)
        }
    }

    /**
     * Always opens the member details section. The personal detail screen also opens only for a
     * count of 0 or 1 (or less): with 2 it stays on the section, with 1 it opens that screen.
     */
    fun gotoInvalidAccountDetails(profileIncompleteCount: Int) {
        val setting = AccountSetting.MEMBER_DETAILS
        gotoAccountSection(setting)
        if (profileIncompleteCount <= 1) {
            memberActivity.start(AccountPersonalDetailActivity::class.java, profileIncompleteCount, setting.target)
        }
    }

    fun gotoMemberHotel(name: String? = null, code: String? = null) {
        // Unlike the other entry points, this does not wait for containers to be added. Both
        // values travel to the retry as a Pair and are cast back from the payload.
        if (isBackStackClear() && isHomeReady()) {
            memberActivity.start(
                BookingActivity::class.java,
                BottomNavMenuDialogFragment.BookingType.MEMBER,
                DeepLinkValues(name, code)
            )
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoMemberHotel $name $code")
            executeDelayed({
                val pair = it as Pair<String, String?>
                gotoMemberHotel(pair.first, pair.second)
            }, Pair(name, code))
        }
    }

    fun gotoOffers(msgId: String?, msgName: String?) {
        // Also waits for MessagesHandler.messagesReady, so the offer lookup below can find the
        // message. Position 0 is the offers list.
        if (isBackStackClear() && areContainersAdded() && MessagesHandler.messagesReady) {
            memberActivity.gotoTab(TabBarItem.TAB_OFFERS)

            getOffersFragment()?.gotoPosition(0)

            if (msgId != null || msgName != null) {
                // Detail opens only if an id or a name is given; the id is tried first.
                gotoOfferDetail(msgId, msgName)
            }
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoOffers id=$msgId name=$msgName")
            executeDelayed({
                val pair = it as Pair<String?, String?>
                gotoOffers(pair.first, pair.second)
            }, Pair(msgId, msgName))
        }
    }

    fun gotoPlay(jackpotId: String? = null) {
        // Loading is shown here; gotoPlayNavigation hides it once jackpot data exists, retrying
        // until then.
        if (areContainersAdded() && isBackStackClear()) {
            memberActivity.displayLoading(true)
            gotoPlayNavigation(jackpotId)
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoPlay $jackpotId")
            executeDelayed({ gotoPlay(jackpotId) }, jackpotId)
        }
    }

    fun gotoVouchers() {
        // Position 2 of the offers pager is the vouchers page.
        if (areContainersAdded() && isBackStackClear()) {
            memberActivity.displayLoading(true)
            memberActivity.gotoTab(TabBarItem.TAB_OFFERS)
            getOffersFragment()?.gotoPosition(2)
            memberActivity.displayLoading(false)
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoVouchers")
            executeDelayed({ gotoVouchers() }, null)
        }
    }

    fun gotoWallet() {
        if (areContainersAdded() && isBackStackClear() && isHomeReady()) {
            gotoHome()
            memberActivity.displayLoading(true)
            val walletStatus = memberActivity.sessionStar.walletStatus
            Logger.d("DEEPLINK", "walletStatus $walletStatus")
            // The wallet opens only when digital pay is functional. Otherwise home is shown. Loading
            // is cleared either way.
            walletStatus?.let {
                if (it.isStarDigiPayFunctional()) {
                    getMemberHomeFragment()?.gotoWallet()
                }
            }
            memberActivity.displayLoading(false)
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoWallet")
            executeDelayed({ gotoWallet() }, null)
        }
    }

    // Helper - Get the Member Home Fragment (not Visitor host)
    private fun getMemberHomeFragment(): MemberHomeFragment? {
        // Null when the home fragment is not the member one.
        return getHomeFragment() as? MemberHomeFragment
    }

    // Helper - Get the Offers Fragment
    private fun getOffersFragment(): MemberOffersFragment? {
        // Returns a fragment only when it is added, so callers skip work on a detached fragment.
        return getContainerFragment(TabBarItem.TAB_OFFERS)?.
        initialFragment?.takeIf { it is MemberOffersFragment && it.isAdded }
                as? MemberOffersFragment
    }

    // Helper - Get the Play Fragment
    private fun getJackpotFragment(): JackpotListFragment? {
        return getContainerFragment(TabBarItem.TAB_PLAY)?.
        initialFragment?.takeIf { it is JackpotListFragment && it.isAdded }
                as? JackpotListFragment
    }

    // Helper - Get the Account Fragment
    private fun getMemberAccountFragment(): MemberAccountFragment? {
        // As a side effect, if the account tab's initial fragment is some other fragment, its top
        // is popped first; the type is checked again afterwards. Because gotoAccountSection uses
        // this in its readiness test, that test itself can change navigation.
        return getContainerFragment(TabBarItem.TAB_ACCOUNT)?.let {
            val fragment = it.initialFragment
            if (fragment !is MemberAccountFragment)
                fragment?.popBackTop()
            it.initialFragment?.takeIf { fragment -> fragment is MemberAccountFragment && fragment.isAdded }
                as? MemberAccountFragment
        }
    }

    // Helper - Get the Draws Fragment
    private fun getPromoDrawsFragment(): MemberDrawsFragment? {
        // requireView throws if the offers fragment has no view; the draws page is taken from
        // adapter item 1.
        return getOffersFragment()?.requireView()
            ?.findViewById<ViewPager2>(R.id.custom_viewPager)?.adapter
            ?.let { it as? MemberOffersContainerTabAdapter }
            ?.getItem(1)?.takeIf { it is MemberDrawsFragment && it.isAdded }
                as? MemberDrawsFragment
    }

    // Helper - Do a navigation to a specific AccountSetting
    private fun gotoAccountSection(destination: AccountSetting) {
        // Loading is turned on first. When ready, the account tab is selected and, after delay
        // 1000, a target URL from the fragment is preferred over a plain section jump. Failures
        // are logged, and loading is always cleared in finally. When not ready, it retries with
        // delay 500 and leaves loading on.
        memberActivity.displayLoading(true)
        if (areContainersAdded() && isBackStackClear() && getMemberAccountFragment() != null) {
            gotoAccount()
            executeDelayed({
                try {
                    getMemberAccountFragment()?.let { fr ->
                        fr.getTargetUrl(destination)?.let {
                            fr.gotoURLSetting(it)
                        } ?: run {
                            fr.gotoSection(destination)
                        }
                    }
                } catch (e: Exception) {
                    Logger.d("DEEPLINK", "Failure getting to Account Section ${e.message}")
                } finally {
                    memberActivity.displayLoading(false)
                }
            }, "", 1000)
        } else {
            executeDelayed({ gotoAccountSection(destination) }, destination, 500)
        }
    }

    // Helper - Go to an item on the Offer list
    private fun gotoOfferDetail(msgId: String?, msgName: String?) {
        // A message found by id or title is opened through the first child fragment of the offers
        // tab, and only if that child is a MemberOffersListFragment; otherwise nothing happens.
        // When no message is found, the method schedules itself again.
        findOfferIdByIdOrName(msgId, msgName)?.let { message ->
            getContainerFragment(TabBarItem.TAB_OFFERS)?.initialFragment?.
            childFragmentManager?.fragments?.firstOrNull()
                .let {
                    it as? MemberOffersListFragment
                }?.let { it.onOfferItemClicked(message) }
        } ?: kotlin.run {
            Logger.d("DEEPLINK", "executeDelayed gotoOfferDetail id=$msgId name=$msgName")
            executeDelayed({ pair ->
                (pair as Pair<String?, String?>).let {
                    gotoOfferDetail(it.first, it.second)
                }
            }, Pair(msgId, msgName))
        }
    }

    // Helper - Go to a draw detail
    private fun gotoDrawDetail(id: String) {
        // Retries in two cases: the draws fragment is missing, or its drawsList is still null.
        // Each return leaves the whole method, so deeplinkToDraw runs only once the list exists.
        getPromoDrawsFragment()?.let {
            it.drawsList ?: kotlin.run {
                Logger.d("DEEPLINK", "executeDelayed gotoDrawDetail id=$id")
                executeDelayed({ gotoDrawDetail(id) }, id, 1000)
                return
            }
            it.deeplinkToDraw(id)
            memberActivity.displayLoading(false)
        } ?: kotlin.run {
            Logger.d("DEEPLINK", "executeDelayed gotoDrawDetail id=$id")
            executeDelayed({ gotoDrawDetail(id) }, id, 1000)
            return
        }
    }

    // Helper - Go to a jackpot detail
    private fun gotoJackpotDetail(jackpotId: String) {
        // When the view model cannot open the jackpot, a toast showing the jackpot id is shown
        // instead.
        memberActivity.displayLoading(true)

        if (isJackpotReady()) {
            getJackpotFragment()?.let {
                if (!it.baseViewModel.goToJackpotDetail(jackpotId)) {
                    Util.showLongToastMessage(Util.getString(R.string.jackpots_not_available, jackpotId))
                }
                memberActivity.displayLoading(false)
            }
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoJackpotDetail $jackpotId")
            executeDelayed({ gotoJackpotDetail(jackpotId) }, jackpotId)
        }
    }

    // Helper - Go to a FAQ section once the FAQs are ready
    private fun gotoAccountFaqDetail(code: String) {
        // Works only when the latest tracked fragment is the FAQs screen with faqsReady true.
        // Until then it polls with delay 500, leaving loading on.
        val fr = NavigationTrack.latestFragment as? AccountFaqsFragment
        if (fr != null && fr.faqsReady == true) {
            memberActivity.displayLoading(false)
            fr.navigateToSection(code)
        } else {
            executeDelayed({ gotoAccountFaqDetail(code) }, code, 500)
        }
    }

    // Helper - Check if jackpots are ready
    private fun isJackpotReady(): Boolean {
        // True only when the jackpot fragment is added, has a view model, and jackpotData holds at
        // least one item.
        if (areContainersAdded()) {
            val fr = getJackpotFragment()
            val vm = fr?.baseViewModel
            val resultList = vm?.jackpotData
            if (fr != null && vm != null && !resultList.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    // Helper - Find an offer message by id, or else by title
    private fun findOfferIdByIdOrName(msgId: String?, msgName: String?): MemberMessage? {
        // The id has priority: a non-null id returns its lookup result even when that is null, and
        // the title is never tried.
        msgId?.let {
            return memberActivity.messagesHandler.messagesManager.findMessageById(it, true)
        }
        msgName?.let {
            return memberActivity.messagesHandler.messagesManager.findMessageByTitle(it, true)
        }
        return null
    }

    // Helper - Do a Play tab selection
    private fun gotoPlayNavigation(jackpotId: String?) {
        // Waits for jackpot data. It then selects the play tab, sends that container to the
        // jackpot list through the global action, hides loading and, when an id is given, opens
        // the detail.
        if (isJackpotReady()) {
            memberActivity.gotoTab(TabBarItem.TAB_PLAY)
            getContainerFragment(TabBarItem.TAB_PLAY)?.let {
                it.findNavController().navigate(R.id.action_global_jackpotListFragment)
            }
            memberActivity.displayLoading(false)
            jackpotId?.let {
                gotoJackpotDetail(it)
            }
        } else {
            Logger.d("DEEPLINK", "executeDelayed gotoPlayNavigation $jackpotId")
            executeDelayed({ gotoPlayNavigation(jackpotId) }, jackpotId)
        }
    }
}
