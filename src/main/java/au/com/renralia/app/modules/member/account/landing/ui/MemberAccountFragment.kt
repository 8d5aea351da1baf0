/*
 * Shows the member's account landing screen, a settings list backed by MemberSettingsViewModel,
 * and sends each chosen setting to a navigation action, a slide-in activity, a dialog or an
 * external URL. onViewCreated asks the view model for the settings and renders them into
 * memberSettingsList. onRemoteConfigLoaded refreshes which settings are visible. onResume reloads
 * the stored biometric flags, keyed by customer number, and copies the current customer's flag
 * into the view model. Selections reach navigateToTarget by a target string or gotoURLSetting by
 * an address from getTargetUrl, and logout clears the session before logging how the member had
 * signed in.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentMemberAccountBinding
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.login.viewmodel.LogoutScreenDestination
import au.com.renralia.app.modules.member.account.faqs.FaqsActivity
import au.com.renralia.app.modules.member.account.kyc.views.KycActivity
import au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel
import au.com.renralia.app.modules.member.account.marketcommunication.MarketingCommunicationActivity
import au.com.renralia.app.modules.member.account.pin.AccountPinActivity
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebActivity
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewData
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.ui.PlayerActivityStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletSelfExclusionDetailsActivity
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MemberAccountFragment :
    Hilt_MemberAccountFragment<FragmentMemberAccountBinding, MemberSettingsViewModel>() {

    /**
     * Injected by Hilt and read on every onResume to decide whether the stored biometric flags
     * must be wiped.
     */
    @Inject
    lateinit var biometricUtil: BiometricsUtil
    /**
     * Biometric-enabled flags keyed by customer number as a string. It is lateinit and only
     * assigned in checkBiometricUserData, so nothing may read it before the first onResume.
     */
    private lateinit var authPrefs: HashMap<String, Boolean>

    override fun pageTitle(): Int {
        return R.string.account_title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_account
    }

    /**
     * The base handling runs first, then the view model recomputes which settings are visible so
     * the list follows the newly loaded config.
     */
    override fun onRemoteConfigLoaded(data: RemoteConfigModel) {
        super.onRemoteConfigLoaded(data)
        baseViewModel.updateSettingsVisibility()
    }

    override val showBottomNavigationView: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSettingsList()
        loggingTitle = "Account Landing Member"
    }

    /**
     * The view model is held in a local so the list content keeps one reference. If the binding is
     * null, no list is set.
     */
    private fun initSettingsList() {
        loadFirebaseRemoteConfig()
        val viewModel = baseViewModel
        viewModel.getSettings()
        binding?.memberSettingsList?.apply {
            setContent { MemberAccountFragmentInitSettingsListClosure1x1(viewModel, this@MemberAccountFragment).invoke() }
        }
    }

    /**
     * checkBiometricUserData must run before the read below, since it assigns authPrefs and may
     * empty it.
     */
    override fun onResume() {
        super.onResume()
        checkBiometricUserData()
        // Kotlin turns a null customer number into the key "null". A missing key yields false, so
        // customer 123 with {"123": true} gets true and any other customer gets false.
        baseViewModel.isBiometricsChecked.value =
            authPrefs[sessionStar.userInfo?.customerNumber.toString()] ?: false
    }

    /**
     * When biometric hardware is reported present but disabled, every customer's flag is dropped,
     * not just the current one's. The same cleared map is then saved back wrapped in BooleanPrefs.
     */
    private fun checkBiometricUserData() {
        authPrefs = dataPreferences.authenticationPrefs.keyValue
        if (biometricUtil.hardwareDetectedButIsDisabled()) {
            authPrefs.clear()
            dataPreferences.authenticationPrefs = BooleanPrefs(authPrefs)
        }
    }

    /**
     * Logs a select-content event under the account screen and member category. A null setting
     * gives a null item id rather than skipping the log.
     */
    fun sendAnalyticsEvent(settingsItem: SettingsItem?) {
        val item = AnalyticsContentItem(
            type = AnalyticsScreen.ACCOUNT.value,
            contentCategory = AnalyticsItemType.MEMBER.value,
            itemId = settingsItem?.title
        )
        starAnalytics.logSelectContent(item)
    }

    /**
     * Returns the address for URL-type settings, and null for every other setting, which
     * gotoURLSetting then ignores.
     */
    fun getTargetUrl(setting: AccountSetting): String? {
        return when (setting) {
            AccountSetting.TERMS_AND_CONDITIONS -> {
                // Only an explicit true picks the player-card terms. A null loyalty or a false
                // flag falls to the general terms.
                if (sessionStar.loyalty?.isPlayerCard == true) {
                    "https://www.venue.example/sydney/player-card-terms-conditions"
                } else {
                    "https://www.loyalty-members.example/terms-conditions"
                }
            }
            // Feedback comes from the view model and care from the environment config, so these
            // can be null even for a matched setting.
            AccountSetting.GUEST_FEEDBACK -> baseViewModel.feedback
            AccountSetting.STAR_CARE -> envStar.config.starCareUrl
            AccountSetting.TERMS_OF_USE -> "https://www.resort-holdings.example/terms-of-use"
            AccountSetting.PRIVACY_POLICY -> "https://www.resort-holdings.example/privacy-policy"
            AccountSetting.RESPONSIBLE_GAMBLING -> "https://www.resort-holdings.example/safer-gambling"
            AccountSetting.RESPONSIBLE_GAMBLING_POLICY -> "https://www.venue.example/sites/default/files/2024-09/nc_Safer-Gambling-Policy.pdf"
            else -> null
        }
    }

    /**
     * Routes through the enum constant's target string, so the enum and string paths share one
     * dispatcher.
     */
    fun gotoSection(section: AccountSetting) = navigateToTarget(target = section.target)

    /**
     * Matches by string, and the first equal branch wins. A target that matches no branch does
     * nothing, because the when has no else.
     */
    fun navigateToTarget(target: String) {
        when (target) {
            AccountSetting.DESTINATION_SET.target -> {
                val action =
                    MemberAccountFragmentDirections.actionMemberAccountFragmentToPropertyFragment()
                navigate(action)
            }
            // Three detail targets open the same activity. The target itself is forwarded with the
            // 0 argument so the activity receives which of the three was requested.
            AccountSetting.MEMBER_DETAILS.target,
            AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_SUCCESS.target,
            AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_FAILED.target -> {
                starBaseActivity?.startSlideIn(AccountPersonalDetailActivity::class.java, 0, target)
            }
            AccountSetting.KYC_DETAILS.target -> {
                starBaseActivity?.startSlideIn(KycActivity::class.java)
            }
            AccountSetting.PROPERTY_SET.target -> {
                val action =
                    MemberAccountFragmentDirections.actionMemberAccountFragmentToAccountPropertySelectFragmentMember()
                navigate(action)
            }
            AccountSetting.MARKET_COMMUNICATIONS.target -> {
                starBaseActivity?.startSlideIn(MarketingCommunicationActivity::class.java)
            }
            AccountSetting.PLAYER_ACTIVITY_STATEMENT.target -> {
                starBaseActivity?.startSlideIn(PlayerActivityStatementActivity::class.java)
            }
            AccountSetting.PLAYER_DETAILED_TRANSACTION_STATEMENT.target -> {
                starBaseActivity?.startSlideIn(PlayerStatementActivity::class.java)
            }
            AccountSetting.SELF_EXCLUDE.target -> {
                starBaseActivity?.startSlideIn(WalletSelfExclusionDetailsActivity::class.java)
            }
            AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target -> {
                starBaseActivity?.startSlideIn(
                    WebDocumentActivity::class.java,
                    R.string.account_gambling_policy,
                        "https://www.venue.example/sites/default/files/2024-09/nc_Safer-Gambling-Policy.pdf"
                )
            }
            // Membership cancellation does not navigate. It offers a dialog to download a request
            // form.
            AccountSetting.MEMBERSHIP_CANCELLATION.target -> {
                showDownloadConfirmationDialog()
            }
            // Listed so this target is consumed here. Its effect lives in the list's toggle rather
            // than in navigation.
            AccountSetting.ENABLE_LOGIN_BIOMETRIC.target -> {
                // No navigation for this setting
            }
            AccountSetting.CHANGE_PASSWORD.target -> {
                passwordUpdateDialog()
            }
            AccountSetting.CHANGE_PIN.target -> {
                starBaseActivity?.startSlideIn(AccountPinActivity::class.java)
            }
            // Notifications and the member host entry are matched on analytics type values, not
            // AccountSetting targets, so callers must pass those strings.
            AnalyticsItemType.NOTIFICATIONS.value -> {
                val action =
                    MemberAccountFragmentDirections.actionMemberAccountFragmentToInboxFragment()
                navigate(action)
            }
            AccountSetting.FAQS.target -> {
                starBaseActivity?.startSlideIn(FaqsActivity::class.java, false)
            }
            AnalyticsItemType.MEMBER_HOST.value -> {
                val action =
                    MemberAccountFragmentDirections.actionMemberAccountFragmentToAccountPremiumGuestExperienceFragment()
                navigate(action)
            }
            AccountSetting.GETTING_HERE.target -> {
                val action =
                    MemberAccountFragmentDirections.actionMemberAccountFragmentToAccountGettingHereFragmentMember()
                navigate(action)
            }
        }
    }

    /**
     * The URL gets the channel added by envStar before launch. A null URL is silently ignored.
     */
    fun gotoURLSetting(url: String?) {
        if (url != null) {
            Util.launchUrl(requireContext(), envStar.urlWithChannel(url))
        }
    }

    /**
     * Session data is cleared before the login method is read, and any loggedInVia value other
     * than BIOMETRIC is reported as credentials.
     */
    fun logout() {
        sessionStar.clearAllStoredData(
            MemberAccountFragment::class.java.name,
            LogoutScreenDestination.GUEST_HOME_SCREEN
        )
        val loginLoginType =
            if (dataPreferences.loggedInVia == LoggedInViaTypes.BIOMETRIC.type) AnalyticsItemType.BIO else AnalyticsItemType.CREDENTIALS

        starAnalytics.logEvent(
            EventAnalytics.LOG_OUT,
            hashMapOf(
                ParamAnalytics.TYPE to loginLoginType.value,
                ParamAnalytics.ITEM to AnalyticsItem.MANUAL_LOGOUT.value
            )
        )
    }

    /**
     * The password page data is built up front so both branches open the same SSO web activity.
     */
    private fun passwordUpdateDialog() {
        val data = SsoWebViewData(
            ssoWebViewType = SsoWebViewState.SsoWebViewType.PASSWORD,
            webViewURL = SsoWebViewState.MyAccountPassword.redirectUrl(envStar),
            pageTitle = R.string.change_password_title
        )
        // A member signed in by PIN must first confirm a non-dismissible dialog. Continue opens
        // the page. Other login types go straight to it.
        if (dataPreferences.loggedInVia == LoggedInViaTypes.PIN.type) {
            alertUtil.showAlertDialog(
                context = requireContext(),
                activity = requireActivity(),
                resultData = ResultData(
                    ResultData.ResultType.NEUTRAL,
                    heading = Util.getString(R.string.account_detail_update_password_title)
                ).apply {
                    content = Util.getString(R.string.account_update_password_dialog_description)
                    primaryButtonText = Util.getString(R.string.button_continue)
                    secondaryButtonText = Util.getString(R.string.button_cancel)
                },
                primaryCallable = {
                    starBaseActivity?.startSlideIn(PingOneSsoWebActivity::class.java, data)
                },
                dismissible = false
            )
        } else {
            starBaseActivity?.startSlideIn(PingOneSsoWebActivity::class.java, data)
        }
    }

    /**
     * Asks before opening the cancellation form PDF. Only the primary download button launches the
     * URL, and the close icon is hidden, so the dialog is left through its buttons.
     */
    private fun showDownloadConfirmationDialog() {
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            resultData = ResultData(
                ResultData.ResultType.NEUTRAL,
                heading = Util.getString(R.string.account_cancellation)
            ).apply {
                content = Util.getString(R.string.account_cancellation_download)
                closeIconVisibility = View.INVISIBLE
                primaryButtonText = Util.getString(R.string.button_download)
                secondaryButtonText = Util.getString(R.string.button_cancel)
            },
            primaryCallable = {
                Util.launchUrl(requireContext(), "https://www.venue.example/sites/default/files/2024-11/Account_Cancellation_Request_Form.pdf")
            }
        )
    }
}
