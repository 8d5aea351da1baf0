package au.com.renralia.app.modules.login.ui

import android.webkit.WebView

import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState

import com.dynatrace.android.internal.api.InstrumentorApi

import kotlinx.coroutines.CoroutineScope

/**
 * An action that redirects the web view to the PIN login page.
 *
 * @param view The [WebView] instance to perform the redirection on.
 * @param fragment The hosting [LoginWebViewFragment] for environment information.
 */
internal class LoginWebViewFragmentLoadWebViewUrlShouldOverrideUrlLoadingClosure1x2x1(
    private val view: WebView,
    private val fragment: LoginWebViewFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The PIN login URL depends on the fragment's environment at the moment this runs, not when
     * the action is created.
     */
    override suspend fun invoke(scope: CoroutineScope) = view.loadUrl(
        SsoWebViewState.PinLoginViewUrl.redirectUrl(fragment.envStar).also {
            // The WebView is registered for tracking before loadUrl starts, so the redirect itself
            // is tracked.
            InstrumentorApi.trackWebView(view)
        }
    )
}
