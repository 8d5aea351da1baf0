/*
 * Runs the member area behind a custom bottom tab bar and a centre menu button. Selecting a tab
 * resets its scroll, starts that tab's view model work and logs analytics. The activity also runs
 * a three-step onboarding showcase (centre button, dashboard, offers tab) whose progress is kept
 * in three preference maps. handleShowCase reads those maps and starts the first unfinished step,
 * and each step's dismiss callback saves its progress and moves to the next step. Base
 * interruption states gate the flow, and the offers and account badges follow the badge manager's
 * counts.
 */
package au.com.renralia.app.modules.member

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.starframework.views.SingleTabGroup
import au.com.renralia.app.databinding.ActivityMemberBinding
import au.com.renralia.app.modules.ContainerFragment
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel
import au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel
import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.modules.welcome.MainViewModel
import au.com.renralia.app.modules.welcome.model.BottomNavMenuBundle
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.utils.InterruptionState
import au.com.renralia.app.starframework.utils.LiveDataObserveOnce.observeOnce
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import au.com.renralia.app.starframework.utils.showcase.BubbleShowCase
import au.com.renralia.app.starframework.utils.showcase.BubbleShowCaseBuilder
import au.com.renralia.app.starframework.utils.showcase.OnboardingShowCase
import au.com.renralia.app.starframework.utils.showcase.ShowCaseUtil
import au.com.renralia.salesforce.MessagesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberActivity : Hilt_MemberActivity<ActivityMemberBinding>() {

    /**
     * Besides the shared main state, its memberHomeShowCase value carries the current showcase
     * step between the showcase callbacks and the observers.
     */
    val viewModel: MainViewModel by viewModels()
    @VisibleForTesting
    val memberHomeViewModel: MemberHomeViewModel by viewModels()
    /**
     * This and the next two view models are only driven from the tab listener, each time their tab
     * is selected.
     */
    private val jackpotViewModel: JackpotViewModel by viewModels()
    private val memberSettingsViewModel: MemberSettingsViewModel by viewModels()
    private val memberOffersViewModel: MemberOffersViewModel by viewModels()

    @Inject
    lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var messagesHandler: MessagesHandler

    /**
     * Stays null until the centre-button showcase is built; observeInterruptedLayout finishes it
     * if an interruption arrives while it is showing.
     */
    private var bubbleShowCaseOmniBuilder: BubbleShowCaseBuilder? = null
    /**
     * Filled from preferences in handleShowCase; the matching dismiss callback adds its entry and
     * writes the whole map back to preferences.
     */
    private lateinit var showCaseOmni: HashMap<String, String>
    private var bubbleShowCaseOfferBuilder: BubbleShowCaseBuilder? = null
    private lateinit var showCaseOffers: HashMap<String, String>
    private lateinit var showCaseDashboard: HashMap<String, String>
    /**
     * Set when a running showcase is cut short by an interruption, so that clearing the
     * interruption restarts the flow from the stored progress.
     */
    private var showcaseInterrupted = false
    private val bottomNavTag: String = BottomNavMenuDialogFragment::class.java.simpleName

    /**
     * Reached once the offers step is recorded; the reminder logic itself lives in the home view
     * model.
     */
    private fun checkOnboardingPopup() {
        memberHomeViewModel.setOnboardingReminders()
    }

    /**
     * Points a bubble at the centre menu button. On dismiss it stores the OMNI status under key
     * "0", persists the map, and sets the step to DASHBOARD directly, so this must run on the main
     * thread.
     */
    private fun displayOmniShowcase() {
        bindingView?.let {
            bubbleShowCaseOmniBuilder = ShowCaseUtil.getViewShowCaseBuilder(
                this,
                it.tabCenterMenu,
                0,
                R.string.member_home_show_case_omni_content,
                R.color.white,
                R.drawable.ic_showcase_member_omni,
                0,
                BubbleShowCase.HighlightMode.VIEW_SURFACE,
                null
            ) {
                showCaseOmni["0"] = OnboardingShowCase.MemberShowcaseStatus.OMNI.value
                dataPreferences.memberHomeOmniPrefs = StringPrefs(showCaseOmni)
                viewModel.memberHomeShowCase.value = OnboardingShowCase.MemberShowcaseStatus.DASHBOARD
            }
            bubbleShowCaseOmniBuilder?.show()
        }
    }

    /**
     * Reloads all three maps on every call, then picks the next step. For example, if the omni map
     * has its key and the dashboard map lacks it, DASHBOARD is posted. Any step that is shown
     * first marks the interruption state Complete.
     */
    private fun handleShowCase() {
        try {
            // 1. Omni
            showCaseOmni = dataPreferences.memberHomeOmniPrefs.keyValue
            // 2. Dashboard
            showCaseDashboard = dataPreferences.memberHomeDashboardPrefs.keyValue
            // 3. Offers
            showCaseOffers =  dataPreferences.memberHomeOfferPrefs.keyValue

            // Handle all scenarios here
            if (showCaseOffers.containsKey(OnboardingShowCase.MemberShowcaseStatus.OFFERS.value)) {
                // onboarding all shown here
                checkOnboardingPopup()
                return
            }

            if (!showCaseOmni.containsKey(OnboardingShowCase.MemberShowcaseStatus.OMNI.value)) {
                baseViewModel.setInterruptionState(InterruptionState.Complete)
                displayOmniShowcase()
            } else if (!showCaseDashboard.containsKey(OnboardingShowCase.MemberShowcaseStatus.DASHBOARD.value)) {
                baseViewModel.setInterruptionState(InterruptionState.Complete)
                viewModel.memberHomeShowCase.postValue(OnboardingShowCase.MemberShowcaseStatus.DASHBOARD)
            } else if (!showCaseOffers.containsKey(OnboardingShowCase.MemberShowcaseStatus.OFFERS.value)) {
                baseViewModel.setInterruptionState(InterruptionState.Complete)
                // The offers bubble is launched in a coroutine on the activity lifecycle, not
                // shown inline.
                lifecycleScope.launch {
                    offerShowCase()
                }
            } else if (baseViewModel.interruptionState.value == InterruptionState.FeatureBoxShowcase) {
                checkOnboardingPopup()
            }
        } catch (e: Exception) {
            // Any failure while reading preferences or building a bubble is only logged, and no
            // showcase appears.
            Logger.e(ErrorAnalytics.EXCEPTION.value, MemberActivity::class.java.name + " SHOWCASE ERROR", e)
        }
    }

    /**
     * A true value finishes whichever bubbles exist and marks them interrupted. A later false
     * value reruns handleShowCase, which resumes from the saved maps, but only if something was
     * interrupted.
     */
    private fun observeInterruptedLayout() {
        baseViewModel.finishShowCase.observe(this) {
            if (it) {
                bubbleShowCaseOmniBuilder?.let { builder ->
                    showcaseInterrupted = true
                    builder.finish()
                }
                bubbleShowCaseOfferBuilder?.let { builder ->
                    showcaseInterrupted = true
                    builder.finish()
                }
            } else {
                if (showcaseInterrupted) {
                    showcaseInterrupted = false
                    handleShowCase()
                }
            }
        }
    }

    /**
     * Registers the base interruption observer from a coroutine tied to this activity's lifecycle.
     */
    private fun observeInterruptionProvider() {
        lifecycleScope.launch {
            addInterruptionObserver(this@MemberActivity)
        }
    }

    /**
     * Reacts to the first emission only; if that emission is OFFERS, the offers bubble is shown.
     */
    private fun observeOfferShowCase() {
        viewModel.memberHomeShowCase.observeOnce(this) {
            if (it == OnboardingShowCase.MemberShowcaseStatus.OFFERS) {
                offerShowCase()
            }
        }
    }

    private fun offerShowCase() {
        // Targets the tab at position 1. The cast throws if the binding or that tab is null.
        val tabView = bindingView?.tabGroup?.getTitleTabWithPosition(1) as View
        // Player-card members get their own offers wording.
        val resId = if (sessionStar.loyalty?.isPlayerCard == true) R.string.member_home_show_case_offers_player_card else R.string.member_home_show_case_offers
        bubbleShowCaseOfferBuilder = ShowCaseUtil.getViewShowCaseBuilder(
            this,
            tabView,
            0,
            resId,
            R.color.white,
            R.drawable.ic_showcase_member_offers,
            0,
            BubbleShowCase.HighlightMode.VIEW_CIRCULAR_LAYOUT,
            null
        ) {
            // On dismiss this records OFFERS under key "2", persists the map, posts COMPLETED and
            // closes the bubble.
            showCaseOffers["2"] = OnboardingShowCase.MemberShowcaseStatus.OFFERS.value
            dataPreferences.memberHomeOfferPrefs = StringPrefs(showCaseOffers)
            viewModel.memberHomeShowCase.postValue(OnboardingShowCase.MemberShowcaseStatus.COMPLETED)
            bubbleShowCaseOfferBuilder?.finish()
        }
        bubbleShowCaseOfferBuilder?.show()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_member
    }

    /**
     * Draws each badge once from the current counts, then redraws it on every change. The account
     * badge is the sum of the profile-incomplete and inbox counts, e.g. 1 + 3 = 4, so either
     * source triggers a redraw.
     */
    private fun setupBadge() {
        bindingView.let {
            // Custom offer badge count
            showNavigationBadge(BottomNavIndex.OFFERS.index, badgeManager.offerCount.getIntValue())
            badgeManager.offerCount.observe {
                showNavigationBadge(BottomNavIndex.OFFERS.index, badgeManager.offerCount.getIntValue())
            }
            // Custom account icon badge count - profile + inbox
            showNavigationBadge(BottomNavIndex.ACCOUNT.index, badgeManager.profileIncompleteCount.getIntValue() + badgeManager.inboxCount.getIntValue())
            badgeManager.inboxCount.observe {
                showNavigationBadge(BottomNavIndex.ACCOUNT.index, badgeManager.profileIncompleteCount.getIntValue() + badgeManager.inboxCount.getIntValue())
            }
            badgeManager.profileIncompleteCount.observe {
                showNavigationBadge(BottomNavIndex.ACCOUNT.index, badgeManager.profileIncompleteCount.getIntValue() + badgeManager.inboxCount.getIntValue())
            }
        }
    }

    /**
     * Last counts drawn for the offers and account tabs, written by showNavigationBadge.
     */
    var countBadgeOffers = 0
    var countBadgeAccount = 0

    /**
     * Caches the count for the offers or account index, then lets the tab group draw the badge.
     * The badge is visible only when the count is above zero, so 0 hides it.
     */
    private fun showNavigationBadge(index: Int, badgeCount: Int) {
        if (index == BottomNavIndex.OFFERS.index) {
            countBadgeOffers = badgeCount
        } else if (index == BottomNavIndex.ACCOUNT.index) {
            countBadgeAccount = badgeCount
        }

        bindingView?.tabGroup?.apply {
            manageBadge(index, (badgeCount > 0), badgeCount)
        }
    }

    /**
     * Finds the menu dialog by its class-name tag. Returns null if it is absent, of another type,
     * or if the lookup throws (which is logged).
     */
    fun getBottomNavFragment(): BottomNavMenuDialogFragment? {
        return try {
            val dialog = supportFragmentManager.findFragmentByTag(bottomNavTag)
            if (dialog is BottomNavMenuDialogFragment) {
                dialog
            } else {
                null
            }
        } catch (ex: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, ex)
            null
        }
    }

    /**
     * Refetches the profile only when loyalty data flags the details as invalid; null loyalty
     * skips the fetch.
     */
    fun loadCustomerProfile() {
        if (sessionStar.loyalty?.isProfileDetailsInvalid == true) {
            memberHomeViewModel.getCustomerProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The messages handler is registered before the UI and badges are set up.
        messagesHandler.register()

        bindingView?.let { binding ->
            val tabGroup = binding.tabGroup
            val tabCenterMenu = binding.tabCenterMenu
            setupCustomBottomNav(tabGroup, tabCenterMenu, true)

            // userPress distinguishes a real tap from a selection made in code; it controls smooth
            // scrolling and the dashboard expand flag.
            binding.tabGroup.setOnCheckedChangedListener(SingleTabGroup.OnTabSelectedListener { _, position: Int, userPress: Boolean ->
                when (position) {
                    BottomNavIndex.HOME.index -> {
                        overlapStatusBar(true)
                        binding.tabGroup.scrollToTop(binding.tabGroup.findById<NestedScrollView>(R.id.memberHomeScroll), smoothScroll = userPress)
                        memberHomeViewModel.memberHomeDashboardExpand.postValue(userPress)
                    }

                    BottomNavIndex.OFFERS.index -> {
                        overlapStatusBar(false)
                        // The offers work runs in the view model's scope, so it is tied to the
                        // view model's lifetime rather than the activity's.
                        memberOffersViewModel.viewModelScope.launch(block = MemberActivityOnCreateClosure1x1x1x1(memberOffersViewModel))
                        binding.tabGroup.scrollToTop(
                            binding.tabGroup.findById(R.id.memberDrawsScroll),
                            binding.tabGroup.findById(R.id.memberVouchersScroll),
                            smoothScroll = userPress
                        )
                    }

                    BottomNavIndex.PLAY.index -> {
                        overlapStatusBar(false)
                        jackpotViewModel.viewModelScope.launch(block = MemberActivityOnCreateClosure1x1x2x1(jackpotViewModel))
                    }

                    BottomNavIndex.ACCOUNT.index -> {
                        overlapStatusBar(false)
                        memberSettingsViewModel.viewModelScope.launch(block = MemberActivityOnCreateClosure1x1x3x1(memberSettingsViewModel))
                    }
                }

                // Assumes every tab fragment is a ContainerFragment. After any selection, its
                // initial fragment tags the screen and the navigation event is logged.
                val containerFragment = fragments[position] as ContainerFragment
                containerFragment.initialFragment?.tagScreen()
                logNavigationEvent(position, true)
            })

            setMenuTheme()
            // The centre button logs its own navigation index and opens the menu with no deep-link
            // name.
            binding.tabCenterMenu.setOnClickListener {
                logNavigationEvent(BottomNavIndex.OMNI_BUTTON.index, true)
                openBottomNav(null)
            }
        }
        // Badges and message restart come first. The showcase and interruption observers are
        // attached last.
        setupBadge()
        MessagesHandler.restartMessages()
        observeInterruptedLayout()
        observeOfferShowCase()
        observeInterruptionProvider()
    }

    /**
     * For FeatureBoxLimits, a limits check is forced only when both SGH_ALL and FORCED_LIMITS pass
     * the entry-point check. Missing remote config yields false, which advances the state to
     * FeatureBoxShowcase. That state clears the interrupted flag and starts the showcase flow.
     */
    override fun onFeatureBoxInterruption(interruptionState: InterruptionState) {
        if (interruptionState == InterruptionState.FeatureBoxLimits) {
            val forced = ((baseViewModel.remoteConfig.value as RemoteConfigModel?)?.featureSwitchModel?.let {
                FeatureSwitchManager(it).isFeatureEnabled(
                    FeatureCode.SGH_ALL,
                    sessionStar,
                    FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
                ) && FeatureSwitchManager(it).isFeatureEnabled(
                    FeatureCode.FORCED_LIMITS,
                    sessionStar,
                    FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
                )
            }) == true
            if (forced) {
                memberHomeViewModel.getLimitsStatus()
            } else {
                baseViewModel.setInterruptionState(InterruptionState.FeatureBoxShowcase)
            }
        } else if (interruptionState == InterruptionState.FeatureBoxShowcase) {
            showcaseInterrupted = false
            handleShowCase()
        }
    }

    /**
     * Every return to the foreground refreshes the message count and, if needed, the customer
     * profile.
     */
    override fun onResume() {
        super.onResume()
        messagesHandler.updateMessagesCount()
        loadCustomerProfile()
    }

    /**
     * Shows the menu dialog only when none is already attached under the tag and remote config has
     * loaded; otherwise the call does nothing.
     */
    fun openBottomNav(name: String?) {
        if (getBottomNavFragment() == null && memberHomeViewModel.remoteConfig.value != null) {
            BottomNavMenuDialogFragment.newInstance(
                BottomNavMenuBundle(
                    accountType = false,
                    deepLinkValues = DeepLinkValues(name),
                    featureSwitchModel = memberHomeViewModel.remoteConfig.value?.featureSwitchModel
                )
            ).show(supportFragmentManager, bottomNavTag)
        }
    }

    /**
     * Any non-offer count is routed to the account tab.
     */
    fun renderBadge(count: Int, isOffer: Boolean) {
        showNavigationBadge((if (isOffer) BottomNavIndex.OFFERS else BottomNavIndex.ACCOUNT).index, count)
    }

    /**
     * Tints the centre menu icon with the session theme's primary colour.
     */
    internal fun setMenuTheme() {
        bindingView?.let { binding ->
            binding.starMenuIcon.setColorFilter(sessionStar.theme.primaryColor())
        }
    }
}
