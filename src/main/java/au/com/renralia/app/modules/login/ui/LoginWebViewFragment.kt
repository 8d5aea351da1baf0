/*
 * Hosts the member login page in a WebView and watches its navigation. It catches error pages,
 * logout, sign-up, phone links and the authorization-code redirect, and passes the code to the
 * view model. onViewCreated reads the login step from the navigation arguments, and
 * configureLoginWebView then picks the login or sign-off URL using that step and the member's
 * biometric flag. checkLoginStepStatus can show messages and start biometric authentication.
 * Results come back through onData: a Loyalty profile finishes login and routes to biometric
 * set-up or member home, while a RefreshToken is handled as a biometric login. currentLoginStep,
 * config, authPrefs and loginResult are shared across these paths, so the lateinit fields must be
 * assigned before their readers run.
 */
package au.com.renralia.app.modules.login.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentLoginWebViewBinding
import au.com.renralia.app.modules.login.model.AnalyticsData
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.login.model.RefreshToken
import au.com.renralia.app.modules.login.model.toAuthToken
import au.com.renralia.app.modules.login.ui.biometric.BiometricActivity
import au.com.renralia.app.modules.login.viewmodel.BiometricCallBackResult
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.login.viewmodel.LoginViewModel
import au.com.renralia.app.modules.login.viewmodel.LogoutScreenDestination
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.environment.EnvConfig
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
class LoginWebViewFragment : Hilt_LoginWebViewFragment<FragmentLoginWebViewBinding, LoginViewModel>() {
    /**
     * Supplies loginStep, which onViewCreated copies into currentLoginStep.
     */
    val args: LoginWebViewFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated before configureLoginWebView runs, because the URL choice and
     * checkLoginStepStatus both read it. The post-logout redirect resets it to NONE, which makes
     * the reload take the plain loginUrl branch.
     */
    private lateinit var currentLoginStep: LoginStep

    /**
     * Set only in processCustomerLoyaltyProfile, to the member id. onError uses isInitialized on
     * it to tell whether login has already succeeded.
     */
    @VisibleForTesting
    lateinit var loginResult: String
    /**
     * Used only for looking up content descriptions in lockout analytics. A missing item falls
     * back to a string resource.
     */
    private var walletContent = DigitalWalletContent()

    /**
     * Holds boolean flags looked up by member id in handleBiometricLogin. Loaded from preferences
     * by checkBiometricUserData and checkIfBiometricSetUpRequired, and must be assigned before
     * handleBiometricLogin reads it.
     */
    private lateinit var authPrefs: HashMap<String, Boolean>

    @Inject
    lateinit var biometricUtil: BiometricsUtil

    /**
     * Assigned at the start of configureLoginWebView. shouldOverrideUrlLoading reads its
     * post-logout and redirect URIs, so redirect handling depends on that method having run first.
     */
    lateinit var config: EnvConfig

    /**
     * Reloads the stored biometric flags before any prompt is considered. If the hardware is
     * present but disabled, it clears the map and saves it back empty, so handleBiometricLogin
     * finds no member flagged true and does not prompt.
     */
    private fun checkBiometricUserData() {
        authPrefs = dataPreferences.authenticationPrefs.keyValue

        if (biometricUtil.hardwareDetectedButIsDisabled()) {
            authPrefs.clear()
            dataPreferences.authenticationPrefs = BooleanPrefs(authPrefs)
        }
        handleBiometricLogin()
    }

    /**
     * SESSION_EXPIRED shows the timeout snackbar and then goes on to the token check.
     * PASSWORD_RESET_SUCCESS only shows the refresh-token message and never reaches biometric
     * login. Every other step goes straight to the token check.
     */
    private fun checkLoginStepStatus() {
        when (currentLoginStep) {
            LoginStep.SESSION_EXPIRED -> {
                starBaseActivity?.let {
                    it.showSnackBar(Util.getString(R.string.auto_logout_session_timeout_message), true)
                }
                checkTokenExpiredPrefs()
            }
            LoginStep.PASSWORD_RESET_SUCCESS -> {
                showTokenExpiredMessage()
            }
            else -> {
                checkTokenExpiredPrefs()
            }
        }
    }

    /*
    - Check what step in the login flow we are at, which determines what web view url is being loaded.
    - For a biometric or password login and an expired session, members with biometrics enabled get the login url, others the sign off url.
    */
    private fun configureLoginWebViewLoginStep(
        signOffUrl: String,
        loginUrl: String,
        binding: FragmentLoginWebViewBinding,
        it: BiometricCallBackResult,
    ) {
        // For example, SESSION_EXPIRED with biometrics off loads signOffUrl, while NONE loads
        // loginUrl whatever the biometric flag is.
        val loginViewUrl =
            when (currentLoginStep) {
                LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD -> {
                    if (it.isBiometricEnabled) {
                        loginUrl
                    } else {
                        signOffUrl
                    }
                }
                LoginStep.SESSION_EXPIRED -> {
                    if (it.isBiometricEnabled) {
                        loginUrl
                    } else {
                        signOffUrl
                    }
                }

                else -> {
                    loginUrl
                }
            }
        loadWebViewUrl(loginViewUrl, binding.theStarWebViewLogin)
        // This is a static WebView call, so it turns off remote content debugging for every
        // WebView in the process each time the login page is configured.
        WebView.setWebContentsDebuggingEnabled(false)
        // Runs after the load has started, so any snackbar or biometric prompt appears over the
        // page that is loading.
        checkLoginStepStatus()
    }

    /**
     * Passed to the toolbar in manipulateToolbar, so that closing the screen is reported as a
     * cancelled credentials login.
     */
    private fun eventAnalyticsData() =
        AnalyticsData(
            EventAnalytics.LOGIN_CANCELLED,
            AnalyticsItemType.CREDENTIALS,
            AnalyticsItem.LOGIN_ATTEMPT_CANCELLED,
        )

    /**
     * Takes the biometric error code, which may be null. A permanent lockout uses the
     * BIOMETRIC_BLOCKED content text and anything else uses the quick-login cancel text. The
     * labels map as follows: ERROR_LOCKOUT to VALIDATION_FAIL, ERROR_LOCKOUT_PERMANENT to
     * ACCOUNT_LOCK, and any other code, including null, to LOGIN_ATTEMPT_CANCELLED.
     */
    internal fun handleBiometricAuthenticationLockoutAnalytics(isErrorLockoutPermanent: Int?) {
        val isPermanentLockout = isErrorLockoutPermanent == BiometricPrompt.ERROR_LOCKOUT_PERMANENT

        val contentCodeDescription =
            if (isPermanentLockout) {
                walletContent.getDigitalWalletContentItem(ContentApiCodes.BIOMETRIC_BLOCKED.code)?.contentDescription()
            } else {
                walletContent.getDigitalWalletContentItem(ContentApiCodes.QUICK_LOGIN_CANCEL_PROMPT.code)?.contentDescription()
            } ?: Util.getString(R.string.try_again_error_message_description)

        val bioEvent = AnalyticsItemType.BIO
        val itemLabel =
            when (isErrorLockoutPermanent) {
                BiometricPrompt.ERROR_LOCKOUT -> {
                    AnalyticsItem.VALIDATION_FAIL
                }
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                    AnalyticsItem.ACCOUNT_LOCK
                }
                else -> {
                    AnalyticsItem.LOGIN_ATTEMPT_CANCELLED
                }
            }
        sendLoginAnalyticsEvent(
            EventAnalytics.LOGIN_CANCELLED,
            bioEvent,
            itemLabel.value,
            contentCodeDescription,
        )
    }

    /**
     * Runs inside the view-model callback. A prompt needs all of three things: biometrics enabled
     * for the member, a session token present, and authPrefs holding true for the member id. An
     * absent id gives null, which is not true, so no prompt is shown.
     */
    private fun handleBiometricLogin() {
        baseViewModel.isBiometricEnabledByMember {
            val enabled = it.isBiometricEnabled

            if (enabled && sessionStar.token != null) {
                baseViewModel.starAnalytics.setUserPropertyValues(sessionStar)
                baseViewModel.initBiometric(null, this, requireContext(), false)
                if (authPrefs[it.memberId] == true) {
                    baseViewModel.biometricAuthenticate()
                }
            }
        }
    }

    /**
     * Uses the generic authentication error type, so confirming the dialog takes the else branch
     * of loginErrorDialog and closes the login activity.
     */
    private fun handleGenericError() {
        loginErrorDialog(LoginWebViewError.LOGIN_AUTHENTICATION_ERROR, Util.getString(R.string.login_auth_error_description))
    }

    private fun handleObservers() {
        observeBiometricAuth()
        observePinLoginError()
        observeCommonErrorEvents()

        lifecycleScope.launch {
            // This collector runs in the fragment's lifecycleScope, so it stays active until the
            // fragment is destroyed rather than following the view lifecycle.
            baseViewModel.displayLoading.collect(LoginWebViewFragmentHandleObserversClosure1x1(this@LoginWebViewFragment))
        }
    }

    /**
     * Returns early when there is no binding. Otherwise it sets up the WebView, cookies and both
     * clients, and then starts the load. Any exception along the way is logged and the page is
     * simply not loaded.
     */
    private fun loadWebViewUrl(
        urlLogin: String,
        webView: WebView,
    ) {
        // Prevents the onLoadResource function from looping.
        var noAxway = false
        binding ?: return
        try {
            val cookieManager: CookieManager = CookieManager.getInstance()
            webView.setAllSettings()
            cookieManager.setAcceptCookie(true)
            // Called before the clients are installed and the URL is loaded.
            this.sessionStar.clearLoginCookies()
            webView.webChromeClient = LoginWebViewFragmentLoadWebViewUrlClosure1x1(webView, this)

            webView.setWebViewClient(
                object : WebViewClient() {
                    override fun onPageFinished(
                        view: WebView,
                        url: String,
                    ) {
                        starAnalytics.logBrowserContent(url, loggingTitle ?: this)
                        // Extract cookies
                        if (url.contains("/as/resume")) {
                            val cookies = cookieManager.getCookie(url)

                            if (cookies != null) {
                                // Sending full URL in as the "cookie url"
                                baseViewModel.saveCookies(cookies, url)
                            }
                            Logger.d("LoginCookies", "Cookies saved for $url")
                        }
                        lifecycleScope.launch(
                            block = LoginWebViewFragmentLoadWebViewUrlOnPageFinishedClosure1x2x2(this@LoginWebViewFragment),
                        )
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        super.onPageStarted(view, url, favicon)
                        // Every navigation start turns the loading indicator on. onError is one of
                        // the paths that turns it back off.
                        baseViewModel.setDisplayLoading(true)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        super.onReceivedError(view, request, error)

                        // Failures whose last three URL characters match the PNG or SVG type
                        // values are ignored. With a null request the string is "null", whose tail
                        // "ull" does not match, so the failure is logged.
                        val extension = request?.url.toString().takeLast(3)
                        if (extension != ImageTypes.PNG.value && extension != ImageTypes.SVG.value) {
                            // A proxy-authentication failure also pops the fragment back stack,
                            // and is still logged and reported below.
                            if (error != null && error.errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
                                popBackTop()
                            }
                            val msg = "WebResourceError: ${request?.url} -> ${error?.errorCode} ${error?.description}"
                            Logger.e(Exception(msg))
                            starAnalytics.logError(
                                ErrorAnalytics.WEBVIEW_ERROR,
                                hashMapOf(ParamAnalytics.ITEM to (loggingTitle ?: ""), ParamAnalytics.ERROR_MSG to msg),
                            )
                        }
                    }

                    // Returning true stops the WebView from loading the URL itself. Branch order
                    // matters: error URLs are checked before the logout and code redirects.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest,
                    ): Boolean {
                        try {
                            val url = request.url.toString()
                            val uri = Uri.parse(url)
                            Logger.d("LoginOverrideUrl", uri.toString())

                            val webErrorType = LoginWebViewError.getWebErrorType(uri)
                            if (webErrorType != LoginWebViewError.NONE) {
                                this@LoginWebViewFragment.baseViewModel.setMemberLoginError(webErrorType)
                                lifecycleScope.launch(
                                    block = LoginWebViewFragmentLoadWebViewUrlShouldOverrideUrlLoadingClosure1x2x1(webView, this@LoginWebViewFragment),
                                )
                                return true
                            } else if (LoginWebViewError.getWebErrorType(uri) == LoginWebViewError.MEMBER_EXCLUDED_VIA_PIN_LOGIN) {
                                this@LoginWebViewFragment.baseViewModel.setMemberLoginError(
                                    LoginWebViewError.MEMBER_EXCLUDED_VIA_PIN_LOGIN,
                                )
                                lifecycleScope.launch(
                                    block = LoginWebViewFragmentLoadWebViewUrlShouldOverrideUrlLoadingClosure1x2x2(webView, this@LoginWebViewFragment),
                                )
                                return true
                            } else if (url.startsWith(
                                    config.postLogoutUri,
                                )
                            ) {
                                // Resetting the step to NONE makes configureLoginWebView choose
                                // loginUrl, so after logout the member sees the login page again.
                                currentLoginStep = LoginStep.NONE
                                configureLoginWebView()
                                return true
                            } else if (url.startsWith(config.starClubloginRedirectUri)) {
                                // Takes everything after the last occurrence of the CODE marker.
                                // Only a non-blank result starts login.
                                val code = url.substringAfterLast(IntentCodes.CODE.value)
                                if (code.isNotBlank()) {
                                    // Blanks the page while the code is exchanged. This branch
                                    // does not return true, so the method ends by returning false.
                                    webView.loadData("<html/>", "text/html; charset=utf-8", "UTF-8")
                                    NavigationTrack.previousFragment = null
                                    // Records that a login has happened before the code exchange
                                    // starts.
                                    preferencesStorage.noLoginEver = false
                                    baseViewModel.setDisplayLoading(true)
                                    baseViewModel.loginWithCode(code)
                                }
                            } else if (url.contains(IntentCodes.SIGNUP.value)) {
                                startSignUp()
                                return true
                            } else if (url.contains(Util.getString(R.string.tel))) {
                                openUri(requireContext(), url)
                                return true
                            }
                        } catch (e: Exception) {
                            // Any exception is logged and the method falls through to return
                            // false, which lets the WebView load the URL.
                            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                        }
                        return false
                    }

                    override fun onLoadResource(
                        view: WebView?,
                        url: String?,
                    ) {
                        super.onLoadResource(view, url)
                        url ?: return
                        // When a resource URL matches the Incapsula incident pattern, the view
                        // loads that URL once. The noAxway flag makes later matches within this
                        // load do nothing.
                        if (url.contains("Incapsula_Resource.*incident_id".toRegex())) {
                            if (!noAxway) {
                                noAxway = true
                                view?.loadUrl(url)
                            }
                        }
                    }
                },
            )
            // The URL is loaded only after passing through envStar.urlWithChannel.
            webView.loadUrl(envStar.urlWithChannel(urlLogin))
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Decides where the member goes after login. Without biometric hardware, or when flags are
     * already stored, the member goes straight to member home. Otherwise the set-up screen is
     * shown, unless it has been shown exactly twice and the last showing has not expired. For
     * example, a count of 1 shows set-up, a count of 2 with an unexpired date goes home, and a
     * count of 3 shows set-up because only 2 is checked.
     */
    @VisibleForTesting
    fun checkIfBiometricSetUpRequired() {
        authPrefs = dataPreferences.authenticationPrefs.keyValue

        if (biometricUtil.hardwareDetectedButIsDisabled()) {
            authPrefs.clear()
            sessionStar.dataPreferences.authenticationPrefs = BooleanPrefs(authPrefs)
        }

        // if biometric hardware supported
        if (!biometricUtil.noBiometricHardware()) {
            if (authPrefs.isEmpty()) {
                // Skip the set up screen once it has been shown twice and the last showing has not expired
                if (dataPreferences.biometricSetUpDisplayedCount.toInt() == 2 &&
                    !dateUtil.isDateExpired(
                        dateUtil.getBiometricLastShownDateFromPreferences(
                            dataPreferences,
                        ),
                    )
                ) {
                    starBaseActivity?.startActivityAndClearBackStack(MemberActivity::class.java)
                } else {
                    navigateToBiometricSetUpScreen()
                }
            } else {
                starBaseActivity?.startActivityAndClearBackStack(MemberActivity::class.java)
            }
        } else {
            starBaseActivity?.startActivityAndClearBackStack(MemberActivity::class.java)
        }
    }

    /**
     * Biometric login is considered only while the stored token has not expired.
     */
    @VisibleForTesting
    fun checkTokenExpiredPrefs() {
        if (!dataPreferences.hasTokenExpired) {
            checkBiometricUserData()
        }
    }

    /**
     * Re-entered on the post-logout redirect. shouldHandlePinError selects the PIN-login URL
     * instead of the standard login URL. With no binding it does nothing. With no internet it
     * shows a toast and clears the back stack instead of loading.
     */
    @VisibleForTesting
    fun configureLoginWebView(shouldHandlePinError: Boolean = false) {
        config = envStar.config

        binding?.let { binding ->
            if (networkUtil.isInternetAvailable()) {
                val loginUrl =
                    if (shouldHandlePinError) {
                        SsoWebViewState.PinLoginViewUrl.redirectUrl(envStar)
                    } else {
                        SsoWebViewState.LoginUrl.redirectUrl(envStar)
                    }
                // Both URLs are built before the asynchronous biometric check, which then picks
                // one of them.
                val signOffUrl = SsoWebViewState.SignOffUrl.redirectUrl(envStar)
                Logger.d("LoginURL", loginUrl)
                baseViewModel.isBiometricEnabledByMember {
                    configureLoginWebViewLoginStep(signOffUrl, loginUrl, binding, it)
                }
            } else {
                val msg = getString(R.string.no_response_from_server)
                noConnection(msg)
                returnToWelcomeScreen()
            }
        }
    }

    override fun manipulateToolbar(): ToolbarData = ToolbarData(showBackIcon = false, showCloseIcon = true, analyticsData = eventAnalyticsData())

    override fun getLayoutId(): Int = R.layout.fragment_login_web_view

    /**
     * Loyalty finishes credential login. RefreshToken is treated as a biometric login: the token
     * is stored, member info is requested with the id token, and the login method is recorded. Any
     * other data type gets only the superclass handling.
     */
    override fun onData(data: Serializable) {
        super.onData(data)

        if (data is Loyalty) {
            Logger.d("ClassName", "Loyalty data received")
            processCustomerLoyaltyProfile(data)
        } else if (data is RefreshToken) {
            baseViewModel.processAuthToken(data.toAuthToken())
            baseViewModel.setBiometricLogin(true)
            baseViewModel.getMemberLoginInfo(data.id_token)
            dataPreferences.loggedInVia = LoggedInViaTypes.BIOMETRIC.type
        }
    }

    /**
     * onViewCreated loads the login theme, so on leaving, a guest theme is reloaded with no
     * argument.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Reload the theme while the guest theme is active
        if (sessionStar.theme.starTheme.name == Util.getString(R.string.guest)) {
            sessionStar.theme.loadTheme(null)
        }
    }

    /**
     * Once loginResult is set, errors still send the member to member home. Before that, the
     * generic dialog is shown, error analytics are recorded and loading is turned off.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)

        if (this::loginResult.isInitialized) {
            starBaseActivity?.startActivityAndClearBackStack(MemberActivity::class.java)
        } else {
            handleGenericError()
            with(baseViewModel) {
                getErrorAnalyticsData(error)
                setDisplayLoading(false)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters: the theme, biometric change check and title are set first.
        // currentLoginStep must be assigned before configureLoginWebView, whose callback reads it.
        // The observers are registered last.
        super.onViewCreated(view, savedInstanceState)

        sessionStar.theme.loadTheme(null, isLogin = true)

        baseViewModel.checkSystemBiometricChanges()
        loggingTitle = "Account Login"
        currentLoginStep = args.loginStep

        configureLoginWebView()
        handleObservers()
    }

    /**
     * Clears the back stack into BiometricActivity, passing the biometric-or-password step. Any
     * failure is only logged.
     */
    private fun navigateToBiometricSetUpScreen() {
        try {
            starBaseActivity?.hideSnackBar()
            starAnalytics.logTitle(Util.getString(R.string.reminder_setup_quick_login), this)
            starBaseActivity?.startActivityAndClearBackStack(
                BiometricActivity::class.java,
                LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD,
            )
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Hides the login WebView before switching activities.
     */
    internal fun navigateToMemberHome() {
        binding?.let {
            hideViews(it.theStarWebViewLogin)
        }
        starBaseActivity?.let {
            it.hideSnackBar()
            it.startActivityAndClearBackStack(MemberActivity::class.java)
        }
    }

    private fun noConnection(msg: String) {
        Util.showToastMessage(
            getString(R.string.please_chk_data_connection) + msg,
        )
    }

    override fun pageTitle(): Int = R.string.log_in_none

    /**
     * The first collector restarts each time the view reaches STARTED. The second runs in the
     * fragment's scope for the fragment's whole life.
     */
    private fun observeBiometricAuth() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LoginWebViewFragmentObserveBiometricAuthClosure1x1(this@LoginWebViewFragment),
            )
        }
        lifecycleScope.launch {
            baseViewModel.navigationCheckViaBiometricLogin.collect(
                LoginWebViewFragmentObserveBiometricAuthClosure2x1(
                    this@LoginWebViewFragment,
                ),
            )
        }
    }

    /**
     * Only works when hosted by LoginActivity, and the observer is removed along with the view.
     */
    private fun observeCommonErrorEvents() {
        // Cancel biometric authentication on certificate or date and time errors raised by the login activity
        (starBaseActivity as? LoginActivity)?.let { activity ->
            activity.baseViewModel?.interruptCommonError?.observe(viewLifecycleOwner) {
                if (it == CommonErrorConfig.BAD_CERTIFICATE || it == CommonErrorConfig.BAD_DATETIME) {
                    baseViewModel.cancelBiometricAuthentication()
                }
            }
        }
    }

    private fun observePinLoginError() {
        lifecycleScope.launch {
            baseViewModel.loginErrorType.collect(LoginWebViewFragmentObservePinLoginErrorClosure1x1(this@LoginWebViewFragment))
        }
    }

    /**
     * Always sends the type, item and AMR values, with the AMR list joined by commas or empty
     * without user info. For example, ["pwd","otp"] becomes "pwd,otp". The error message is added
     * only when it is non-null.
     */
    fun sendLoginAnalyticsEvent(
        analyticsEvent: EventAnalytics,
        analyticsType: AnalyticsItemType,
        analyticsItem: String,
        errorMsg: String? = null,
    ) {
        val values =
            arrayOf(
                ParamAnalytics.TYPE to analyticsType.value,
                ParamAnalytics.ITEM to analyticsItem,
                ParamAnalytics.AMR to (sessionStar.userInfo?.amr?.joinToString(",") ?: ""),
            )
        starAnalytics.logEvent(
            analyticsEvent,
            if (errorMsg != null) {
                hashMapOf(
                    *values,
                    ParamAnalytics.ERROR_MSG to errorMsg,
                )
            } else {
                hashMapOf(
                    *values,
                )
            },
        )
    }

    /**
     * Logs the sign-up action first, then opens the sign-up page in WebViewActivity. The function
     * returns Unit.
     */
    fun startSignUp() =
        sendLoginAnalyticsEvent(EventAnalytics.WEBVIEW_ACTION, AnalyticsItemType.GO_TO_SIGNUP, loggingTitle ?: "")
            .also {
                startActivityWithArgs(WebViewActivity::class.java, WebViewInfo("Account Sign Up"))
            }

    /**
     * Shows a try-again dialog whose button action depends on the error type. A member excluded
     * through user-info password login has all stored data cleared and goes to the guest home
     * screen. Every other type closes the login activity.
     */
    internal fun loginErrorDialog(
        loginErrorType: LoginWebViewError,
        description: String,
    ) = showTryAgainDialog(
        StarBaseFragment.AlertExitAction.DISMISS,
        4,
        Util.getString(R.string.member_login_error_title),
        description,
        Util.getString(R.string.button_ok),
        false,
    ) {
        when (loginErrorType) {
            LoginWebViewError.MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN -> {
                // Clear out all stored data for this error
                sessionStar.clearAllStoredData(
                    "MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN",
                    LogoutScreenDestination.GUEST_HOME_SCREEN,
                )
            }
            else -> {
                starBaseActivity?.closeLoginActivity()
            }
        }
    }

    /**
     * loginResult is set before navigation, so any later onError goes to member home instead of
     * the error dialog. The success analytics are sent after the navigation call.
     */
    private fun processCustomerLoyaltyProfile(data: Loyalty) {
        sessionStar.loyalty = data
        baseViewModel.registerMessageHandler()
        loginResult = data.memberId.toString()
        preferencesStorage.noLoginEver = false
        checkIfBiometricSetUpRequired()

        Logger.i("LOGIN SUCCESSFUL $data")
        sendLoginAnalyticsEvent(EventAnalytics.LOGIN, AnalyticsItemType.CREDENTIALS, loggingTitle ?: "")
    }

    /**
     * Pops the whole fragment back stack and sets RESULT_OK on the activity. Any failure is only
     * logged.
     */
    private fun returnToWelcomeScreen() {
        try {
            activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity?.setResult(Activity.RESULT_OK)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    /**
     * Reached only for PASSWORD_RESET_SUCCESS, and shows the refresh-token message as a snackbar.
     */
    private fun showTokenExpiredMessage() {
        starBaseActivity?.let {
            it.showSnackBar(Util.getString(R.string.auto_logout_refresh_token_message), true)
        }
    }
}
