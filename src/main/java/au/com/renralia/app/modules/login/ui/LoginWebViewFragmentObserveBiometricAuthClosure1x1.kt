package au.com.renralia.app.modules.login.ui

import au.com.renralia.app.modules.login.model.BiometricAuthenticationState
import au.com.renralia.app.modules.login.viewmodel.LoginViewModel
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

import kotlinx.coroutines.CoroutineScope

/**
 * Collects biometric authentication state changes from the ViewModel.
 * This action observes the `biometricEvents` flow in the `LoginViewModel`: on success it
 * refreshes the access token and logs the login event, on error it reports the error code
 * for lockout analytics.
 *
 * @param fragment The LoginWebViewFragment instance from which this action is invoked.
 */
internal class LoginWebViewFragmentObserveBiometricAuthClosure1x1(
    private val fragment: LoginWebViewFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collection suspends until the calling scope is cancelled and handles every biometric
     * state in order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect biometric authentication state changes from the ViewModel.
        (fragment.baseViewModel as LoginViewModel).biometricEvents.collect { authState ->
            when (authState) {
                is BiometricAuthenticationState.Success -> {
                    // On successful biometric authentication, refresh the access token and log the event.
                    (fragment.baseViewModel as LoginViewModel).setDisplayLoading(true)
                    (fragment.baseViewModel as LoginViewModel).getRefreshAccessToken()
                    // The login analytics event is sent right after the token refresh is
                    // requested, not after it completes, so it is logged even if the refresh later
                    // fails.
                    fragment.sendLoginAnalyticsEvent(
                        EventAnalytics.LOGIN,
                        AnalyticsItemType.BIO,
                        fragment.loggingTitle.orEmpty()
                    )
                }

                is BiometricAuthenticationState.Error ->
                    // Report the error code for lockout analytics.
                    fragment.handleBiometricAuthenticationLockoutAnalytics(
                        authState.errorCode
                    )
            }
        }
    }
}
