/*
 * Runs the login flow by sending remote requests for an access token (from a code or a refresh
 * token), member user info and the loyalty profile through `enqueue`, then handling each reply in
 * `onData` by its type. An `AuthToken` is stored in the session and its id token is used to ask
 * for user info. A `UserInfoResponse` that passes `LoginUtil.checkMemberTypes` is stored after any
 * member mismatch is handled, and then it either raises the biometric navigation flag or starts
 * the loyalty profile request. `setBiometricLogin` must be called before user info arrives for the
 * biometric branch to be taken. Login failures are published through `loginErrorType` and logged
 * as analytics tagged with bio or credentials.
 */
package au.com.renralia.app.modules.login.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.data.LoginRemoteDataSource
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import au.com.renralia.salesforce.MessagesHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val messagesHandler: MessagesHandler,
    private val loginDataSource: LoginRemoteDataSource,
    private val dataPreferences: DataPreferences,
    val session: SessionStar,
    biometricsUtil: BiometricsUtil,
) : BaseBiometricViewModel(dataPreferences, session, biometricsUtil) {

    /**
     * Read once when accepted user info arrives. If it is true, it is reset to false and
     * navigation is signalled instead of fetching the loyalty profile.
     */
    private var isBiometricLogin = false

    private val _loginErrorType = MutableStateFlow(LoginWebViewError.NONE)
    val loginErrorType: StateFlow<LoginWebViewError> = _loginErrorType

    private val _isNavigationCheckViaBiometricLogin = MutableStateFlow(false)
    val navigationCheckViaBiometricLogin: StateFlow<Boolean> = _isNavigationCheckViaBiometricLogin

    private val _displayLoading = MutableStateFlow(false)
    val displayLoading: StateFlow<Boolean> = _displayLoading

    /**
     * Only reached for non-biometric logins after user info has been accepted. The request is
     * wrapped in `callWithLoading`.
     */
    private fun getLoyaltyCustomerProfile() {
        callWithLoading {
            viewModelScope.launch {
                enqueue(loginDataSource.getCustomerLoyaltyProfile())
            }
        }
    }

    private fun processUserInfoResponse(userInfo: UserInfoResponse) {
        // With an existing session, a different member id in the response is handled before the new user info is stored.
        session.userInfo?.run {
            // The mismatch lambda cannot return from this method directly, so it sets this flag
            // for the check after it.
            var isMismatch = false
            session.handleMemberIdMismatch(userInfo.customerNumber) {
                // Logged in via biometrics: log the session out and keep the stored user info.
                if (dataPreferences.loggedInVia == LoggedInViaTypes.BIOMETRIC.type) {
                    session.regulateLogoutType(LoginStep.INVALID_MEMBER_ID)
                    isMismatch = true
                } else { // User login to new member without logging out member, reset the bio saved info
                    session.clearBiometricsPreferences()
                    // Inside `run`, `this` is the existing user info, so the view model is passed
                    // explicitly.
                    starAnalytics.logTitle("Login Auth Switch member", this@LoginViewModel)

                }
            }
            // `run` is inline, so this return leaves `processUserInfoResponse` and keeps the
            // previous user info instead of storing the new one.
            if (isMismatch) return

        }
        session.userInfo = userInfo

    }

    private fun sendLoginErrorAnalyticsEvent(
        errorAnalytics: ErrorAnalytics,
        analyticsItem: String,
        errorMessage: String,
    ) {
        // Only a stored `BIOMETRIC` type maps to `BIO`. Any other value, including `UNKNOWN`, is
        // reported as credentials.
        val type = if (dataPreferences.loggedInVia == LoggedInViaTypes.BIOMETRIC.type) {
            AnalyticsItemType.BIO
        } else {
            AnalyticsItemType.CREDENTIALS
        }
        starAnalytics.logError(
            errorAnalytics, hashMapOf(
                ParamAnalytics.TYPE to type.value,
                ParamAnalytics.ITEM to analyticsItem,
                ParamAnalytics.ERROR_MSG to errorMessage
            ))
    }

    private fun setNavigationCheckViaBiometricLogin(value: Boolean) {
        _isNavigationCheckViaBiometricLogin.value = value
    }

    fun getErrorAnalyticsData(error: StarThrowableError) {

        // Example: a status message containing "/members/v10/me/userinfo" gives `LOGIN_ERROR` with
        // the `USER_INFO` item. A null or unmatched message gives `API_FAILURE` for both the
        // category and the item. If several keys match, `findLast` picks the latest one in the
        // map's insertion order.
        val errorMapOfApi = mapOf(
            "/customers/v10/me/loyaltyprofile" to ErrorAnalyticsItem.LOYALTY.value,
            "as/token" to ErrorAnalyticsItem.TOKEN.value,
            "/members/v10/me/userinfo" to ErrorAnalyticsItem.USER_INFO.value
        )


        // Find the last key from errorMapOfApi contained in error.statusMsg
        val matchingEntry = errorMapOfApi.entries.findLast { error.statusMsg?.contains(it.key) ?: false }

        val errorCategory = when {
            matchingEntry != null -> ErrorAnalytics.LOGIN_ERROR
            else -> ErrorAnalytics.API_FAILURE
        }

        // If there's a match, use the corresponding value; otherwise, fallback to a default value.
        val errorItemValue = matchingEntry?.value ?: ErrorAnalytics.API_FAILURE.value

        // Send the analytics event
        sendLoginErrorAnalyticsEvent(errorCategory, errorItemValue, error.toString())
    }

    /**
     * Called with the `id_token` of a freshly received `AuthToken`.
     */
    fun getMemberLoginInfo(idToken: String) {
        viewModelScope.launch { enqueue(loginDataSource.memberLoginInfo(idToken)) }
    }

    fun getRefreshAccessToken() {
        // The refresh token is captured before the saved token is invalidated. It may be null when
        // no token is held, and it is passed on as is.
        val refreshToken = localSessionStar.token?.refresh_token
        localSessionStar.invalidateSavedToken()
        viewModelScope.launch { enqueue(loginDataSource.getRefreshAccessToken(refreshToken)) }
    }

    fun isBiometricLogin(): Boolean = isBiometricLogin

    fun loginWithCode(code: String) {
        viewModelScope.launch { enqueue(loginDataSource.getAuthAccessToken(code, false)) }
    }

    /**
     * The base handling runs first. Reply types other than these two are ignored here.
     */
    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is AuthToken -> {
                processAuthToken(data)
                // Resets the stored login type on every new token. The user-info branch then
                // derives it from `amr` unless it reads `BIOMETRIC`.
                dataPreferences.loggedInVia = LoggedInViaTypes.UNKNOWN.type
                getMemberLoginInfo(data.id_token)
            }

            is UserInfoResponse ->
                if (LoginUtil.checkMemberTypes(data)) {
                    processUserInfoResponse(data)
                    // The biometric flag is consumed, so a later user info reply follows the
                    // credentials path.
                    if (isBiometricLogin) {
                        isBiometricLogin = false
                        setNavigationCheckViaBiometricLogin(true)
                    } else {
                        getLoyaltyCustomerProfile()
                    }
                    // This runs after `processUserInfoResponse`, which reads `loggedInVia` as it
                    // stood before this update.
                    if (dataPreferences.loggedInVia != LoggedInViaTypes.BIOMETRIC.type) {
                        dataPreferences.loggedInVia = settleLoggedInType(data)
                    }
                } else {
                    // A member rejected by the type check is never stored in the session.
                    setMemberLoginError(LoginWebViewError.MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN)
                }
        }

    }

    fun processAuthToken(data: AuthToken) {
        session.token = data
        session.isLoginValid = true
    }

    fun registerMessageHandler() {
        messagesHandler.register()
    }

    /**
     * Keeps a single cookie entry keyed by the current date-time. Earlier entries are cleared, and
     * the map is written back as a new `StringPrefs`. The url is only used in the log line.
     */
    fun saveCookies(cookies: String, url: String) {
        val encryptedPreferencesStringPrefs = localSessionStar.loginCookies
        val prefsCookies = encryptedPreferencesStringPrefs.keyValue
        prefsCookies.clear()  // Only the latest cookies are kept
        prefsCookies[dateUtil.getCurrentCalendarDateTime()] = cookies
        localSessionStar.loginCookies = StringPrefs(prefsCookies)
        Logger.d("LoginCookies", "Cookies saved for $url to encrypted preferences")
    }

    fun setBiometricLogin(isBiometricLogin: Boolean) {
        this.isBiometricLogin = isBiometricLogin
    }

    fun setDisplayLoading(loading: Boolean) {
        this._displayLoading.value = loading
    }

    /**
     * Passing `NONE` clears the error state without sending an analytics event.
     */
    fun setMemberLoginError(loginErrorType: LoginWebViewError) {
        viewModelScope.launch {
            _loginErrorType.value = loginErrorType
            if (loginErrorType != LoginWebViewError.NONE) {
                sendLoginErrorAnalyticsEvent(
                    ErrorAnalytics.LOGIN_ERROR,
                    LoginWebViewError.getAnalyticsItem(loginErrorType).value,
                    LoginWebViewError.getErrorUserCopy(loginErrorType)
                )
            }
        }
    }

    @VisibleForTesting
    fun settleLoggedInType(data: UserInfoResponse): String {
        val amr = data.amr
        return when {
            amr.containsAll(listOf(LoggedInViaTypes.MULTI_FACTOR_AUTH.type, LoggedInViaTypes.PASSWORD.type)) -> LoggedInViaTypes.PASSWORD.type
            amr.containsAll(listOf(LoggedInViaTypes.MULTI_FACTOR_AUTH.type, LoggedInViaTypes.PIN.type)) -> LoggedInViaTypes.PIN.type
            else -> LoggedInViaTypes.UNKNOWN.type
        }
    }

}
