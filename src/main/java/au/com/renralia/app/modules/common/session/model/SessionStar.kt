/*
 * Holds the signed-in session: the auth token, cached member, loyalty and user info, login cookies
 * and biometric settings, plus Compose state for no-content and legal footer content. The token is
 * loaded lazily from KeyStoreManager and written back through it on every set, while loyalty,
 * member and userInfo pass straight through to the preference stores. Logouts go through
 * regulateLogoutType, which picks a destination per LoginStep, may call clearAllStoredData to wipe
 * the session, and then logs an analytics event. Navigation uses a passed activity or
 * NavigationTrack.latestActivity and is skipped when neither is a StarBaseActivity.
 */
package au.com.renralia.app.modules.common.session.model

import android.webkit.CookieManager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.Host
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.model.ReminderListModel
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.login.viewmodel.LogoutScreenDestination
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util.getString
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack

import java.util.Date

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * dataPreferences backs user info, cookies, login method and biometric flags; preferences backs
 * loyalty, member, token storage and the initial Compose state values.
 */
class SessionStar @Inject constructor(
    val dataPreferences: DataPreferences,
    val preferences: SharedPreferencesStorage,
    val theme: StarThemeUtil,
    val starAnalytics: StarAnalytics
) {
    var hostMember: Host? = null
    /**
     * In-memory copy of the token; while it is null the token getter tries the keystore again on
     * each read.
     */
    private var _token: AuthToken? = null
    var changedDestination: Boolean = false
    var openedDashboardPopups: Boolean = false

    var isLoadedJoin =false
    var isOpenNotification: Boolean = false
    var rList = ReminderListModel()

    /**
     * Only assigned inside clearBiometricsPreferences, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var authPrefs: HashMap<String, Boolean>
    var isWalletEnabledInFirebase = false
    var walletStatus: WalletStatus? = null
    var isLoginValid: Boolean = false
    var configLoaded = false
    private var loginDate: Date = Date()
    /**
     * Seconds since the epoch, computed once at construction by integer division, e.g. 5432 ms
     * gives 5; nothing in this class updates it afterwards.
     */
    var loginAt: Long = loginDate.time / 1000
    var localLocation: Location? = null

    companion object {
        private const val MEMBER = "MEMBER"
    }

    /**
     * Seeded once from preferences when the session is created; later changes to
     * preferences.noContent are not picked up unless this property is reassigned, which then
     * recomposes its Compose readers.
     */
    var noContent
        by mutableStateOf(preferences.noContent)
    /**
     * Returns the first entry whose code equals the enum's string, e.g. DASHBOARD_DRAWS matches
     * "dashboard---draws"; null if the content, its list or a match is missing.
     */
    fun getNoContent(code: NoContentCode) =
        noContent?.no_content_list?.find { it.code == code.value }

    //to track logout along with login via biometric/credentials
    private fun sendSessionAnalyticsEvent(eventAnalyticsItemType: AnalyticsItemType, analyticsItem: String, errorMessage: String) {
        // Every call is logged under LOG_OUT, whatever step caused it, with the login method, item
        // and message as parameters.
        starAnalytics.logEvent(EventAnalytics.LOG_OUT, HashMap<ParamAnalytics, String>().apply {
            this[ParamAnalytics.TYPE] = eventAnalyticsItemType.value
            this[ParamAnalytics.ITEM] = analyticsItem
            this[ParamAnalytics.ERROR_MSG] = errorMessage
        })
    }

    /**
     * Wipes in a fixed order: the login flag, then token, cookies, cached data and biometric
     * settings, and only afterwards navigates, so the new screen starts with no session. With the
     * default NONE destination it wipes without navigating; source is only logged.
     */
    fun clearAllStoredData(
        source: String,
        logoutScreenDestination: LogoutScreenDestination = LogoutScreenDestination.NONE,
        loginStep: LoginStep = LoginStep.NONE
    ) {
        Logger.e("HardLogout:: ", "HardLogout source: $source")
        isLoginValid = false
        invalidateSavedToken()
        clearLoginCookies()
        clearPartialUserData()
        clearBiometricsPreferences()

        // If the latest activity is missing or not a StarBaseActivity, the data is still cleared
        // but no screen is opened.
        val starActivity = NavigationTrack.latestActivity as? StarBaseActivity<*, *>
        starActivity?.apply {
            if (logoutScreenDestination == LogoutScreenDestination.GUEST_HOME_SCREEN) startActivityAndClearBackStack(
                MainActivity::class.java, loginStep
            )
            else if (logoutScreenDestination == LogoutScreenDestination.LOGIN_SCREEN) startActivityAndClearBackStack(
                LoginActivity::class.java, loginStep
            )
        }
    }

    /**
     * Clears the stored map in place and assigns it back wrapped in a new BooleanPrefs so the
     * setter persists it; the frequency and count are reset as strings.
     */
    fun clearBiometricsPreferences() {
        authPrefs = dataPreferences.authenticationPrefs.keyValue
        authPrefs.clear()
        dataPreferences.authenticationPrefs = BooleanPrefs(authPrefs)
        dataPreferences.biometricSetUpScreenFrequency = ""
        dataPreferences.biometricSetUpDisplayedCount = "0"
    }

    fun clearLoginCookies() {
        // WebView cookies are removed without a completion callback, so removal is not awaited
        // before the stored copy is cleared.
        CookieManager.getInstance().removeAllCookies(null)
        val loginCookiesPrefs = loginCookies.keyValue
        loginCookiesPrefs.clear()
        loginCookies = StringPrefs(loginCookiesPrefs)
        Logger.d("LoginCookies", "Cookies CLEARED encrypted preferences")
    }

    /**
     * Setting loyalty to null skips the theme reload, because the loyalty setter only loads a
     * theme for a non-null value.
     */
    fun clearPartialUserData() {
        CacheResponse.clear()
        loyalty = null
        member = null
        userInfo = null
        hostMember = null
        localLocation = null
        preferences.loyalty = null
        NavigationTrack.previousFragment = null
        changedDestination = false
        openedDashboardPopups = false
        // Resetting the login method makes any later logout report CREDENTIALS rather than BIO.
        dataPreferences.loggedInVia = LoggedInViaTypes.UNKNOWN.type
    }

    //session management
    fun endUserSession() {
        Logger.i("Session Expired. Please login again")
        val starActivity = NavigationTrack.latestActivity as? StarBaseActivity<*, *>
        if (starActivity != null && isUserLoggedIn) regulateLogoutType(LoginStep.SESSION_EXPIRED)
    }

    var token: AuthToken?
        get() {
            // On a keystore failure the exception is logged and null is returned, which makes
            // isUserLoggedIn false.
            if (_token == null) try {
                _token = KeyStoreManager(preferences).retrieveAuthToken()
            } catch (ex: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, ex)
            }
            return _token
        }
        set(token) {
            // The keystore save and the reset of hasTokenExpired also run when the token is null,
            // as in invalidateSavedToken.
            _token = token
            KeyStoreManager(preferences).saveAuthToken(token)
            dataPreferences.hasTokenExpired = false
        }

    var userInfo: UserInfoResponse?
        get() = dataPreferences.userInfo
        set(value) {
            dataPreferences.userInfo = value
        }

    var loginCookies: StringPrefs
        get() = dataPreferences.loginSsoCookies
        set(value) {
            dataPreferences.loginSsoCookies = value
        }

    var loyalty: Loyalty?
        get() = preferences.loyalty
        set(loyalty) {
            // The theme is loaded from the new loyalty before it is persisted; null leaves the
            // current theme.
            loyalty?.let { theme.loadTheme(it) }
            preferences.loyalty = loyalty
        }

    /**
     * Stored as an object under the MEMBER key; each read goes back to preferences.
     */
    var member: Profile?
        get() = preferences.getObject(MEMBER, Profile::class.java)
        set(value) {
            preferences.putObject(MEMBER, value)
        }

    /**
     * Falls back to the localized guest string when loyalty or its current tier is null.
     */
    val tier: String get() = loyalty?.currentTier?.toLowerCase() ?: getString(R.string.guest)

    fun handleMemberIdMismatch(newCustomerNumber: String?, onMismatch: () -> Unit) {
        // A null stored customer number with a non-null new one counts as a mismatch; null on both
        // sides does not.
        if (userInfo?.customerNumber != newCustomerNumber) {
            Logger.e("Member ID mismatched.")
            onMismatch()
        }
    }

    fun invalidateSavedToken() {
        token = null
    }

    /**
     * Login state depends only on a non-empty refresh token, and reading it may trigger the
     * keystore load.
     */
    val isUserLoggedIn: Boolean
        get() {
            val refreshToken = token?.refresh_token
            return !refreshToken.isNullOrEmpty()
        }


    fun regulateLogoutType(loginStep: LoginStep, activity: StarBaseActivity<*, *>? = null) {
        // An explicit activity takes precedence; without a usable activity nothing happens, not
        // even analytics.
        val starActivity = activity ?: (NavigationTrack.latestActivity as? StarBaseActivity<*, *>)
        starActivity?.let {
            // Chosen before any branch runs, because clearAllStoredData resets loggedInVia to
            // UNKNOWN and would otherwise always give CREDENTIALS.
            val eventAnalyticsItemType: AnalyticsItemType =
                if (dataPreferences.loggedInVia == LoggedInViaTypes.BIOMETRIC.type) AnalyticsItemType.BIO
                else AnalyticsItemType.CREDENTIALS
            var loginStepAnalytics = loginStep.name
            isLoginValid = false
            //based on the login step we will decide the destination and the message
            val logoutMessage = when (loginStep) {
                LoginStep.SESSION_EXPIRED -> {
                    // Opens login and finishes the current screen but leaves the token and cached
                    // data in place.
                    starActivity.startActivityAndClearBackStack(
                        LoginActivity::class.java, LoginStep.SESSION_EXPIRED
                    )
                    starActivity.finish()
                    loginStepAnalytics = AnalyticsItem.LOGIN_SESSION_EXPIRED.value
                    getString(R.string.auto_logout_session_timeout_message)
                }

                LoginStep.INVALID_MEMBER_ID -> {
                    clearAllStoredData("INVALID_MEMBER_ID", LogoutScreenDestination.LOGIN_SCREEN, loginStep)
                    loginStepAnalytics = AnalyticsItem.LOGIN_INVALID_USER.value
                    getString(R.string.auto_logout_refresh_token_message)
                }

                LoginStep.PASSWORD_RESET_SUCCESS -> {
                    clearAllStoredData("PASSWORD_RESET_SUCCESS", LogoutScreenDestination.GUEST_HOME_SCREEN, loginStep)
                    loginStepAnalytics = AnalyticsItem.MEMBER_PASSWORD_RESET.value
                    getString(R.string.pwd_update_success_msg)
                }
                // Returns to the main screen with no login step or message; the analytics item
                // stays the step name.
                LoginStep.CLOSE_FORCED_LIMITS -> {
                    starActivity.startActivityAndClearBackStack(
                        MainActivity::class.java
                    )
                    starActivity.finish()
                    ""
                }
                else -> ""
            }

            // The error text joins message and step, e.g. an empty message for CLOSE_FORCED_LIMITS
            // gives " - CLOSE_FORCED_LIMITS".
            sendSessionAnalyticsEvent(
                eventAnalyticsItemType,
                loginStepAnalytics,
                "$logoutMessage - ${loginStep.name.uppercase()}"
            )
        }
    }

    //pca no content  model starts
    enum class NoContentCode(val value: String) {
        /**
         * getNoContent matches these value strings against the code of each no-content entry.
         */
        DASHBOARD_MY_VOUCHER("dashboard---my-vouchers"),
        DASHBOARD_NOTIFICATION("dashboard---notifications"),
        DASHBOARD_MY_OFFERS("dashboard---my-offers"),
        DASHBOARD_DRAWS("dashboard---draws"),
        DASHBOARD_JACKPOTS("dashboard---jackpots"),
        DASHBOARD_MOMENTS("dashboard---moments"),
        DASHBOARD_DIGITAL_CARD("dashboard---digitalcard"),
        DASHBOARD_PROMOTIONS("dashboard---promotions"),
        DASHBOARD_EVENTS("dashboard---events"),
        DASHBOARD_VENUES("dashboard---venues"),
        DASHBOARD_HOTELS("dashboard---hotels"),
        DASHBOARD_GAMING_AREAS("dashboard---gaming-areas"),
        DASHBOARD_GAMES("dashboard---games"),
        DASHBOARD_OFFLINE_PAS("dashboard---offline-pas"),
        DASHBOARD_OFFLINE_PDTS("dashboard---offline-pdts"),
        DASHBOARD_OFFLINE_KYC_FORM("dashboard---offline-kyc-form"),
        DEFAULT_DASHBOARD_OFFLINE("dashboard---offline"),
        UNKNOWN("unknown"),
    }
    /**
     * Like noContent, seeded once from preferences and observable by Compose.
     */
    var starLegalFooterContent
        by mutableStateOf(preferences.starLegalFooterContent)

}
