/*
 * Drives the member home dashboard. It asks the view model for loyalty, wallet, profile and limits
 * data, takes each result in onData or onError, and draws the collapsing dashboard header from the
 * loyalty data held in sessionStar. While drawing, it moves the host activity's interruption state
 * along, so the limits check, feature-box showcase, wallet onboarding dialogs and profile
 * reminders each act only in their own state. Remote config reaches onRemoteConfigLoaded and gates
 * the wallet, forced limits, loyalty table and dashboard entry point. Dialogs already shown are
 * remembered per member id in dataPreferences maps.
 */
package au.com.renralia.app.modules.member.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberHomeBinding
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberDashboardActivity
import au.com.renralia.app.modules.member.account.common.ContactHostViewModel
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.home.ui.model.LoyaltyDataModel
import au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel
import au.com.renralia.app.modules.member.wallet.WalletUtil
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsStatus
import au.com.renralia.app.modules.member.wallet.model.LongPrefs
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.ui.ForcedLimitsActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletSetUpDialogFragment
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.addNumberSeparator
import au.com.renralia.app.starframework.extensions.formatCurrencyAsSpan
import au.com.renralia.app.starframework.extensions.formatNumberAsSpan
import au.com.renralia.app.starframework.extensions.notificationPermissions
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.InterruptionState
import au.com.renralia.app.starframework.utils.LiveDataObserveOnce.observeOnce
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.showcase.OnboardingShowCase
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils
import au.com.renralia.app.starframework.utils.showcase.ShowCaseUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**

 * Abstract:
 *  Fragment for the Member Home Dashboard

 */

@AndroidEntryPoint
class MemberHomeFragment : Hilt_MemberHomeFragment<FragmentMemberHomeBinding, MemberHomeViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by gotoWallet. While true, a remote config load with a feature model opens
     * WalletActivity instead of refreshing the header.
     */
    private var isDeeplinkToWallet = false

    @Inject
    lateinit var accountDataSource: AccountDataSource

    override var showBottomNavigationView: Boolean = true

    /**
     * Raw status string from the last WalletStatus passed to onData. It stays uninitialized until
     * then, which is why the onboarding observer checks isInitialized before anything reads it.
     */
    @VisibleForTesting
    lateinit var walletStatus: String

    /**
     * Keeps device details to one send per fragment instance, even though every loyalty refresh
     * passes through handleLoyalty.
     */
    private var deviceDataSent = false

    /**
     * Header scale bounds run from 1.0 expanded down to 0.75 collapsed, so scaleRange works out to
     * 0.25.
     */
    internal val expandedScale = 1.0f
    internal val collapsedScale = 0.75f
    internal val scaleRange = expandedScale - collapsedScale

    /**
     * Prestige header heights in dp. ScreenUtils.dpToPx converts them to pixels before they are
     * set on layout params.
     */
    companion object {
        const val PRESTIGE_COLLAPSED_SIZE = 144
        const val PRESTIGE_SCREEN_SIZE = 264
    }


    override fun getLayoutId(): Int = R.layout.fragment_member_home

    /**
     * Content and data requests start before the observers attach. The true passed to loadData
     * here differs from the plain call in onRefresh. The interruption state is reset to Ready
     * last, after the showcase and dashboard observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFirebaseRemoteConfig()
        fetchContent()

        loggingTitle = "Member Home"

        baseViewModel.loadData(true)

        startObserving()

        binding?.apply {

            dashboardSummary.imgGoToDashboard.setOnClickListener {
                navigateToDashboard()
            }

            // The Compose view gets this fragment and the same binding that the XML header uses.
            composeView.setContent {
                StarAppTheme {
                    MemberHomeContent(fragment = this@MemberHomeFragment, binding = this@apply)
                }
            }

            swipeRefresh.setOnRefreshListener(this@MemberHomeFragment)

        }
        // Both of these observers use observeOnce, so each reacts to a single emission per view.
        observeShowCase()
        observeDashboard()
        (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Ready)
    }

    /**
     * Attaches the wallet observers, then draws any loyalty already cached in the session so the
     * header can show before the new load returns, and finally stops any refresh spinner that is
     * still running.
     */
    private fun startObserving() {
        observeWallet()
        startObservingCard()
        stopLoadingIndicators()
    }

    /**
     * Only a MemberActivity owns the showcase status. DASHBOARD starts the tour at the dashboard
     * arrow for regular members and goes straight to offers for player-card holders. COMPLETED
     * asks for notification permissions and marks interruptions Complete. Other values are
     * ignored, and any exception while registering or handling is logged.
     */
    private fun observeShowCase() {
        if (starBaseActivity !is MemberActivity) return
        try {
            (starBaseActivity as MemberActivity).viewModel.memberHomeShowCase.observeOnce(viewLifecycleOwner) {
                when (it) {
                    OnboardingShowCase.MemberShowcaseStatus.DASHBOARD -> {
                        if (sessionStar.loyalty?.isPlayerCard != true) {
                            displayDashboardShowCase()
                        } else {
                            displayOffersShowCase()
                        }
                    }
                    OnboardingShowCase.MemberShowcaseStatus.COMPLETED -> {
                        notificationPermissions()
                        (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Complete)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            Logger.e("MemberHomeShowcase Observer Error :: $e")
        }

    }

    /**
     * Highlights the go-to-dashboard arrow. Its Callable chains into the offers showcase.
     */
    private fun displayDashboardShowCase() {
        binding?.apply {
            ShowCaseUtil.getViewShowCaseBuilder(
                activity = requireActivity(),
                view = dashboardSummary.imgGoToDashboard,
                body = R.string.member_home_show_case_dashboard,
                icon = R.drawable.ic_showcase_member_dasharrow,
                callable = Callable { displayOffersShowCase() }
            ).show()
        }
    }

    /**
     * Stores key "1" with the DASHBOARD value by assigning a new StringPrefs built from the
     * updated map, then posts OFFERS so the activity continues the tour. The cast is unchecked, so
     * this must only be reached from a MemberActivity, which observeShowCase checks first.
     */
    private fun displayOffersShowCase() {
        val dashboardPref = dataPreferences.memberHomeDashboardPrefs.keyValue
        dashboardPref["1"] = OnboardingShowCase.MemberShowcaseStatus.DASHBOARD.value
        dataPreferences.memberHomeDashboardPrefs = StringPrefs(dashboardPref)

        (starBaseActivity as MemberActivity).viewModel.memberHomeShowCase.postValue(OnboardingShowCase.MemberShowcaseStatus.OFFERS)
    }

    private fun observeWallet() {
        with(baseViewModel as MemberHomeViewModel) {
            // Each assumed status is consumed once. It is copied into the session and the LiveData
            // is reset to null, and let skips the null emission that follows. The profile is then
            // reloaded and wallet setup runs again.
            WalletUtil.assumedStatus.observe(viewLifecycleOwner) {
                it?.let {
                    sessionStar.walletStatus = it
                    WalletUtil.assumedStatus.value = null
                    refreshMemberAccountSettingsList()
                    setUpWallet()
                }
            }

            // handleFeatureBoxStatus can lead to a read of walletStatus, which would throw before
            // any WalletStatus has reached onData. So reminders wait until one has arrived.
            checkOnboardingReminders.observe(viewLifecycleOwner) { showOnboarding ->
                if (::walletStatus.isInitialized) {
                    if (showOnboarding) {
                        handleFeatureBoxStatus()
                    }
                }
            }
        }
    }

    /**
     * Expands the app bar once per view. The emitted Boolean decides whether the expansion
     * animates.
     */
    private fun observeDashboard() = with(baseViewModel as MemberHomeViewModel) {
        memberHomeDashboardExpand.observeOnce(viewLifecycleOwner, Observer<Boolean> {
            binding?.apply {
                dashboardSummary.toolbarAppbar?.setExpanded(true, it)
            }
        })
    }

    /**
     * Only a MemberActivity has the bottom navigation. setUpWallet passes null here when the
     * wallet is switched off.
     */
    private fun updateButtonStatus(status: WalletStatus?) {
        starBaseActivity?.let {
            if (it is MemberActivity) {
                it.getBottomNavFragment()?.updateButtonStatus(status)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkBottomNavBar()
    }

    /**
     * Dispatches each result by type. A WalletStatus is saved both as its string and in the
     * session before the feature-box check, which reads walletStatus. A CustomerProfile sets the
     * badge to the count of detail items whose data is invalid, as text, so two invalid items give
     * "2". If interruptions are at Reminder, the activity's reminder popup runs next.
     */
    override fun onData(data: Serializable) {
        super.onData(data)

        when (data) {
            is Loyalty -> {
                handleLoyalty(data)
            }

            is WalletStatus -> {
                walletStatus = data.status
                sessionStar.walletStatus = data
                updateButtonStatus(sessionStar.walletStatus)
                handleFeatureBoxStatus()
                refreshMemberAccountSettingsList()
            }

            is CustomerProfile -> {
                (starBaseActivity as MemberActivity).apply {
                    customerProfile = data
                    val dataList = data.buildDataDetailItemList(data)
                    badgeManager.profileIncompleteCount.setValue(
                        dataList.filter { detail -> detail.data?.isInvalid == true }.size.toString())
                }
                if ((starBaseActivity as? BaseActivity<*>)?.baseViewModel?.interruptionState?.value == InterruptionState.Reminder) {
                    (starBaseActivity as MemberActivity).reminderPopupHandler()
                }
            }

            is LimitsStatus -> {
                handleLimitsFeatureBoxStatus(data)
            }
        }

    }

    /**
     * Errors are told apart by endpoint paths inside statusMsg. A failed limits call moves
     * FeatureBoxLimits on to FeatureBoxShowcase, and a failed wallet status call moves
     * FeatureBoxShowcase on to Reminder, so the sequence keeps moving. These two branches leave
     * the refresh spinner alone. Any other error stops the spinner, and a failed loyalty profile
     * call also logs the member out with INVALID_MEMBER_ID.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)
        when {
            error.statusMsg?.contains("/limits/v10/patrons/status") == true -> {
                if ((starBaseActivity as? BaseActivity<*>)?.baseViewModel?.interruptionState?.value == InterruptionState.FeatureBoxLimits) (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.FeatureBoxShowcase)
            }

            error.statusMsg?.contains("/digitalwallet/v10/members/me/status") == true -> {
                if ((starBaseActivity as? BaseActivity<*>)?.baseViewModel?.interruptionState?.value == InterruptionState.FeatureBoxShowcase) (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Reminder)
            }
            else -> {
                if (error.statusMsg?.contains("/customers/v10/me/loyaltyprofile") == true) {
                    sessionStar.regulateLogoutType(LoginStep.INVALID_MEMBER_ID)
                }
                disableSwipe()
            }
        }
    }

    /**
     * Acts only in the FeatureBoxShowcase state. In any other state, the wallet prompts are left
     * untouched.
     */
    private fun handleFeatureBoxStatus() {
        if ((starBaseActivity as? BaseActivity<*>)?.baseViewModel?.interruptionState?.value == InterruptionState.FeatureBoxShowcase) {
            handleOnBoardingStatus(walletStatus)
        }
    }

    /**
     * Runs only in the FeatureBoxLimits state, and returns at once if the host is not a
     * BaseActivity. If both limits switches are on and any limit's optInFlag equals
     * LimitsOptIn.NULL's value, it marks interruptions Complete and opens ForcedLimitsActivity.
     * Otherwise it hands on to FeatureBoxShowcase.
     */
    private fun handleLimitsFeatureBoxStatus(data: LimitsStatus) {
        val interruptionViewModel = (starBaseActivity as? BaseActivity<*>)?.baseViewModel ?: return
        if (interruptionViewModel.interruptionState.value == InterruptionState.FeatureBoxLimits) {

            if (isForcedLimitsEnabled() && data.limits.any { it.optInFlag == LimitsOptIn.NULL.value }) {
                interruptionViewModel.setInterruptionState(InterruptionState.Complete)
                (starBaseActivity as? BaseActivity<*>)?.start(ForcedLimitsActivity::class.java)
            } else {
                interruptionViewModel.setInterruptionState(InterruptionState.FeatureBoxShowcase)
            }
        }
    }

    /**
     * A null or blank member id stops the spinner and logs the member out. Otherwise the loyalty
     * becomes the session's, the header is drawn, and the login time is stamped in both session
     * and preferences. Wallet setup runs in both branches.
     */
    private fun handleLoyalty(data: Loyalty) {
        if (data.memberId.isNullOrBlank()) {
            binding?.swipeRefresh?.isRefreshing = false
            sessionStar.regulateLogoutType(LoginStep.INVALID_MEMBER_ID)
        } else {
            sessionStar.loyalty = data
            setUpDashboardSummaryView(data)
            sessionStar.loginAt = Date().time
            preferencesStorage.lastLogin = Date()
            preferencesStorage.lastLoginStr = dateUtil.getUnixTimeNow().toString()
            if (!deviceDataSent) {
                (baseViewModel as MemberHomeViewModel).setDeviceDetails(requireContext())
                deviceDataSent = true
            }
            updateThemeColors()
        }

        setUpWallet()
    }


    /**
     * Saves the wallet switch in the session, where onRemoteConfigLoaded reads it to decide
     * whether to retry. When enabled, the status is requested. When disabled, the wallet button is
     * cleared and FeatureBoxShowcase moves on to Reminder. Errors here are logged, not thrown.
     */
    private fun setUpWallet() {
        sessionStar.isWalletEnabledInFirebase = isWalletEnabled()
        if (sessionStar.isWalletEnabledInFirebase) {
            baseViewModel.getWalletStatus()
        } else {
            try {
                updateButtonStatus(null)
                (starBaseActivity as? MemberActivity)?.let { memberActivity ->
                    memberActivity.baseViewModel?.let { interruptionViewModel ->
                        if (interruptionViewModel.interruptionState.value == InterruptionState.FeatureBoxShowcase) {
                            interruptionViewModel.setInterruptionState(InterruptionState.Reminder)
                        }
                    }
                } ?: Logger.e("MemberActivity", "${MemberHomeFragment::class.java.name} is not an instance of MemberActivity")
            } catch (e: Exception) {
                Logger.e("${MemberHomeFragment::class.java} Error: $e")
            }
        }
    }

    /**
     * Wallet prompts need three things: the wallet switch on, no changed destination in the
     * session, and an OFFERS entry in the offer prefs. Missing any one moves FeatureBoxShowcase on
     * to Reminder. With a null member id, nothing happens and the state stays where it is.
     */
    private fun handleOnBoardingStatus(walletStatus: String) {
        val dashboardPref = dataPreferences.memberHomeOfferPrefs.keyValue
        if (isWalletEnabled() && !sessionStar.changedDestination && dashboardPref.containsKey(OnboardingShowCase.MemberShowcaseStatus.OFFERS.value)) {
            sessionStar.loyalty?.memberId?.let { memberID ->
                showOnboardingReminders(walletStatus, (starBaseActivity as? BaseActivity<*>)?.msgBoxShown, memberID)
            }
        } else {
            if ((starBaseActivity as? BaseActivity<*>)?.baseViewModel?.interruptionState?.value == InterruptionState.FeatureBoxShowcase) (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Reminder)
        }
    }

    /**
     * Goes ahead only when msgBoxShown is exactly false; null or true does nothing. For
     * PRE_ONBOARDING or ONBOARDING, it stamps the member's setup start time only the first time,
     * so the two-week window counts from the first sighting. Any other status moves the state to
     * Reminder.
     */
    fun showOnboardingReminders(walletStatus: String?, msgBoxShown: Boolean?, memberID: String) {
        msgBoxShown?.takeIf { !it }?.let {
            if (walletStatus == WalletStatus.Status.PRE_ONBOARDING.value || walletStatus == WalletStatus.Status.ONBOARDING.value) {
                val dateMap = dataPreferences.walletSetupStartTime.keyValue
                if (!dateMap.containsKey(memberID)) {
                    dateMap[memberID] = dateUtil.getUnixTimeNow()
                    dataPreferences.walletSetupStartTime = LongPrefs(dateMap)
                }

                if (walletStatus == WalletStatus.Status.PRE_ONBOARDING.value) {
                    handlePreOnboardingReminders(memberID)
                } else if (walletStatus == WalletStatus.Status.ONBOARDING.value) {
                    handleOnboardingReminders(memberID)
                }
            } else {
                (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Reminder)
            }
        }
    }

    /**
     * Shows the setup dialog once per member, and only while the stored start time falls within
     * the last two weeks. That time is looked up by the session's member id. The state is set to
     * Complete before showing, so if the activity is finishing, nothing shows, no flag is saved
     * and the state stays Complete. An IllegalStateException from showing is logged.
     */
    private fun handleOnboardingReminders(memberID: String) {

        val myMap: HashMap<String, Boolean> = dataPreferences.walletReminderPrefs.keyValue
        val walletReminders: Map<String, Long> = dataPreferences.walletSetupStartTime.keyValue

        if (!myMap.containsKey(memberID) && dateUtil.isWithinLastTwoWeeks(walletReminders[sessionStar.loyalty?.memberId])) {
            (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Complete)
            try {
                if (!requireActivity().isFinishing) {
                    WalletSetUpDialogFragment().show(childFragmentManager, WalletSetUpDialogFragment::class.java.simpleName)
                    myMap[memberID] = true
                    dataPreferences.walletReminderPrefs = BooleanPrefs(myMap)
                }
            } catch (e: IllegalStateException) {
                Logger.e(Util.getString(R.string.illegal_state_error), e.localizedMessage)
            }
        } else {
            (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Reminder)
        }


    }

    /**
     * Same flow for PRE_ONBOARDING, but keyed by walletOnboardingPrefs and with no time limit.
     * Because the flag is saved after showing, the dialog appears at most once per member.
     */
    private fun handlePreOnboardingReminders(memberID: String) {

        val myMap: HashMap<String, Boolean> = dataPreferences.walletOnboardingPrefs.keyValue

        if (!myMap.containsKey(memberID)) {
            (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Complete)
            try {
                if (!requireActivity().isFinishing) {
                    WalletSetUpDialogFragment().show(childFragmentManager, WalletSetUpDialogFragment::class.java.simpleName)
                    myMap[memberID] = true
                    dataPreferences.walletOnboardingPrefs = BooleanPrefs(myMap)
                }
            } catch (e: IllegalStateException) {
                Logger.e(Util.getString(R.string.illegal_state_error), e.localizedMessage)
            }
        } else {
            (starBaseActivity as? BaseActivity<*>)?.baseViewModel?.setInterruptionState(InterruptionState.Reminder)
        }


    }

    /**
     * Applies tier artwork only when the loyalty view has dashboard resources. The image
     * description is formatted with the current tier, falling back to
     * R.string.the_star_logo_image, and uses the prestige wording for prestige tiers.
     */
    private fun setupDashboardBackground(loyaltyObj: Loyalty) {
        val dashboardResourcePrestige = loyaltyObj.toLoyaltyView().tierProperties?.currentTier ?: R.string.the_star_logo_image
        val dashboardResources = loyaltyObj.toLoyaltyView().tierProperties?.dashboardResources
        dashboardResources?.apply {
            binding?.apply {
                homeHeaderImage?.also {
                    Util.setImageDrawable(
                        context = requireContext(),
                        imageId = it.toInt(),
                        imageView = dashboardSummary.headerImage,
                        placeHolder = R.drawable.image_place_holder_detail_heading
                    )
                }

                dashboardSummary.collapsedBackground.background =
                    imageUtil.gradientBackground(sessionStar.theme, sessionStar.loyalty?.isPlayerCard ?: false)

                val accsDescription = if (isPrestige) {
                    R.string.accs_member_home_prestige_image
                } else {
                    R.string.accs_member_home_image
                }
                dashboardSummary.setImageDescription(getString(accsDescription, dashboardResourcePrestige))
            }
        }

    }

    /**
     * The prestige changes run after setupMemberHomeDashboard has joined. Prestige tiers get the
     * arch band, a 264 dp header and a 144 dp collapsed background. Other tiers keep their layout
     * heights.
     */
    private fun checkHeightForPrestigeOnly(loyalty: Loyalty) {
        lifecycleScope.launch {
            setupMemberHomeDashboard(loyalty)
            if (loyalty.isPrestige) {
                binding?.dashboardSummary?.apply {
                    loyalty.toLoyaltyView().tierProperties?.dashboardResources?.headerImageBand?.let {
                        prestigeHeaderArchContainer.background = ContextCompat.getDrawable(requireContext(), it.toInt())
                    }
                    with(headerCurveContainer) {
                        layoutParams.height = ScreenUtils.dpToPx(PRESTIGE_SCREEN_SIZE)
                    }
                    collapsedBackground.layoutParams.height = ScreenUtils.dpToPx(PRESTIGE_COLLAPSED_SIZE)
                }
            }
        }
    }

    /**
     * Launching on the main thread and then calling join() means the background and offset
     * listener are set up before the prestige size changes that follow in
     * checkHeightForPrestigeOnly.
     */
    private suspend fun setupMemberHomeDashboard(loyalty: Loyalty) = lifecycleScope.launch {
        binding?.apply {
            dashboardSummary.apply {
                setupDashboardBackground(loyalty)
                toolbarAppbar.addOnOffsetChangedListener(MemberHomeFragmentSetupMemberHomeDashboardClosure2x1x1(this@MemberHomeFragment, this))
            }
        }
    }.join()


    /**
     * Reloads the customer profile, but only through a MemberActivity host.
     */
    private fun refreshMemberAccountSettingsList() {
        ((starBaseActivity as? MemberActivity)).let { activity ->
            activity?.loadCustomerProfile()
        }
    }

    private fun startObservingCard() {
        sessionStar.loyalty?.let { loyalty ->
            setUpDashboardSummaryView(loyalty)
        }
    }

    /**
     * Draws the header from the given loyalty, while the greeting reads the session's first name.
     * Point and balance spans are sized from tvCasinoDollars' current text size in pixels,
     * rounded. Formatting errors are logged so the rest of the header still draws. It ends with
     * prestige sizing and by clearing the spinner and card placeholder.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpDashboardSummaryView(loyaltyObj: Loyalty) {
        binding?.apply {
            dashboardSummary.apply {
                headerCurveContainer.checkPlayerCardCurve(loyaltyObj.isPlayerCard)
                val resId = if (loyaltyObj.isPlayerCard) R.drawable.ic_player_card_header_star_text_logo else R.drawable.ic_member_header_star_text_logo
                starLogoImg.setImageDrawable(resId)
                checkPlayerCardRemoteConfig()
                val loyaltyData = loyaltyObj.toLoyaltyView()

                val defaultTextSize = tvCasinoDollars.textSize.roundToInt()

                tvMemberName.text = getString(R.string.header_welcome_message, sessionStar.loyalty?.firstName)
                try {
                    tvTier.text = (loyaltyData.currentPoints?.let { it.addNumberSeparator()?.formatNumberAsSpan(defaultTextSize) })
                    tvCasinoDollars.text = (loyaltyData.spendableBalance?.let { it.addNumberSeparator()?.formatCurrencyAsSpan(defaultTextSize) })
                } catch (e: Exception) {
                    Logger.e(e.toString())
                }
                imgGoToDashboard.setImageDrawable(loyaltyData.tierProperties?.dashboardResources?.flipIcon?.let {
                    ContextCompat.getDrawable(requireContext(), it.toInt())
                })

                // Complimentary dollars are shown only for prestige tiers with a non-empty comp
                // balance; a null balance arrives here empty.
                if (loyaltyData.tierProperties?.dashboardResources?.isPrestige == true && loyaltyData.compBalance != "") {
                    showContainerComplimentaryDollars(loyaltyData, defaultTextSize)
                }
                checkHeightForPrestigeOnly(loyaltyObj)
                binding?.apply {
                    swipeRefresh.isRefreshing = false
                    hideViews(dashboardSummary.cardPlaceholder)
                }
            }
        }
    }

    /**
     * Shows or hides the loyalty table and dashboard arrow from the current remote config. It runs
     * again whenever new config arrives.
     */
    private fun checkPlayerCardRemoteConfig() {
        binding?.dashboardSummary?.apply {
            Util.updateViewVisibility(isShowLoyaltyTable(), pointsLayoutContainerConstraint)
            Util.updateViewVisibility(isDashboardAvailable(), imgGoToDashboard)
        }
    }

    /**
     * The dashboard arrow and loyalty table use the loyalty-scoped check. Before any config loads,
     * null feature data is passed to that check.
     */
    private fun isDashboardAvailable(): Boolean {
        return isFeatureEnabledForLoyalty(
            data = (baseViewModel as MemberHomeViewModel).remoteConfig.value?.featureSwitchModel,
            code = FeatureCode.TIER_GO_TO_DASHBOARD,
            featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
        )
    }

    /**
     * Turns on the comp dollar section and formats the comp balance at the same size as the other
     * figures.
     */
    private fun showContainerComplimentaryDollars(it: LoyaltyDataModel, size: Int) {
        binding?.dashboardSummary?.apply {
            setShowCompDollarValue(true)
            tvComplimentaryDollars.text = it.compBalance?.formatCurrencyAsSpan(size)
        }
    }

    /**
     * Public entry point for stopping the pull-to-refresh spinner.
     */
    fun stopLoadingIndicators() {
        disableSwipe()
    }

    /**
     * This function will disable the swipe refresh
     */
    private fun disableSwipe() {
        binding?.apply {
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun lightStatusBarIcons(): Boolean {
        return true
    }

    /**
     * Acts only when the config has a feature model. With a pending wallet deep link, it logs the
     * open event and launches WalletActivity at the dashboard step if DIGITAL_WALLET is on, or at
     * the offline step if not. The launch carries empty content and a Step holding only the step
     * name. Otherwise it refreshes visibility and colours, and retries setUpWallet if the wallet
     * was off at the last setup.
     */
    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)

        data.featureSwitchModel?.let {
            if (isDeeplinkToWallet) {
                starAnalytics.logEvent(EventAnalytics.DIGIPAY_OPEN)
                val digitalWalletContent = DigitalWalletContent()
                val stepName: String
                if (FeatureSwitchManager(it).isFeatureEnabled(FeatureCode.DIGITAL_WALLET, sessionStar, FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT)) {
                    stepName = DigitalWalletStepName.WALLET_DASHBOARD.stepName
                } else {
                    stepName = DigitalWalletStepName.WALLET_OFFLINE.stepName
                }
                val step = Step("", "", stepName)
                startActivityWithArgs(WalletActivity::class.java, digitalWalletContent, step)
            } else {
                checkPlayerCardRemoteConfig()
                updateThemeColors()
                if (!sessionStar.isWalletEnabledInFirebase) {
                    setUpWallet()
                }
            }
        }

    }

    /**
     * Re-applies the theme-dependent colours: the activity menu, the collapsed gradient for the
     * session theme and player-card flag, and the three header icons.
     */
    private fun updateThemeColors() {
        (starBaseActivity as? MemberActivity)?.apply {
            setMenuTheme()
        }

        binding?.apply {
            dashboardSummary.apply {
                collapsedBackground.background = imageUtil.gradientBackground(sessionStar.theme, sessionStar.loyalty?.isPlayerCard ?: false)
                icIconHomeHeaderPts.setColor()
                icIconHomeHeaderCd.setColor()
                icIconHomeHeaderCompDollars.setColor()
            }
        }
    }

    /**
     * Reloads data and content. The spinner is cleared later by setUpDashboardSummaryView,
     * handleLoyalty or disableSwipe.
     */
    override fun onRefresh() {
        starAnalytics.logEvent(EventAnalytics.REFRESH_ON_DEMAND, hashMapOf(ParamAnalytics.TYPE to "home"))
        (baseViewModel as MemberHomeViewModel).loadData()
        fetchContent()
    }

    /**
     * Wallet and forced limits use the general feature check rather than the loyalty one.
     */
    private fun isWalletEnabled(): Boolean {
        return isFeatureEnabled(
            data = (baseViewModel as MemberHomeViewModel).remoteConfig.value?.featureSwitchModel,
            code = FeatureCode.DIGITAL_WALLET,
            featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
        )
    }

    private fun isShowLoyaltyTable(): Boolean {
        return isFeatureEnabledForLoyalty(
            data = (baseViewModel as MemberHomeViewModel).remoteConfig.value?.featureSwitchModel,
            code = FeatureCode.TIER_LOYALTY_DATA_TABLE,
            featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
        )
    }

    /**
     * Both SGH_ALL and FORCED_LIMITS must be on. If the first is off, the second is not checked.
     */
    private fun isForcedLimitsEnabled(): Boolean {
        return isFeatureEnabled(
            data = (baseViewModel as MemberHomeViewModel).remoteConfig.value?.featureSwitchModel,
            code = FeatureCode.SGH_ALL,
            featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
        ) && isFeatureEnabled(
            data = (baseViewModel as MemberHomeViewModel).remoteConfig.value?.featureSwitchModel,
            code = FeatureCode.FORCED_LIMITS,
            featureCheckType = FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
        )
    }

    /**
     * Requests the no-content and legal footer content, both on create and on every refresh.
     */
    private fun fetchContent() {
        (baseViewModel as MemberHomeViewModel).apply {
            getNoContent()
            getStarLegalFooterContent()
        }
    }


    fun updateDashboardBackground(verticalOffset: Int) {
        val totalScrollRange = 25f
        // The offset is the toolbar's alpha scale: 100 expanded, falling to 0 as the bar
        // collapses. With a threshold of 25, an offset of 10 gives alpha 0.4, any offset above 25
        // gives 1, and 0 gives fully transparent.
        val alpha = if (verticalOffset > totalScrollRange) 1f else verticalOffset * (1f / totalScrollRange)
        binding?.dashboardSummary?.apply {
            headerImage.alpha = alpha
            tvMemberName.alpha = alpha
        }
    }

    /**
     * Logs the dashboard event, then slides in MemberDashboardActivity with the given target,
     * which is empty by default.
     */
    internal fun navigateToDashboard(target: String = "") {
        starAnalytics.logEvent(EventAnalytics.SHOW_DASHBOARD)
        starBaseActivity?.startSlideIn(MemberDashboardActivity::class.java, target)
    }

    /**
     * Only arms the deep link. WalletActivity opens when the next remote config with a feature
     * model arrives.
     */
    fun gotoWallet() {
        isDeeplinkToWallet = true
    }

    /**
     * Loads hosts only when the session has no host member yet. The view model is scoped to the
     * fragment through viewModels and uses viewLifecycleOwner, so this must be called while the
     * view exists.
     */
    fun loadHosts() {
        val hostMember = sessionStar.hostMember

        if (hostMember == null) {
            val contactHostViewModel: ContactHostViewModel by viewModels()
            contactHostViewModel.loadHosts(viewLifecycleOwner)
        }
    }
}
