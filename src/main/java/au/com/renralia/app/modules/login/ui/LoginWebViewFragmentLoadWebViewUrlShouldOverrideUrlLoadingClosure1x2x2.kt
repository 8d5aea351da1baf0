package au.com.renralia.app.modules.login.ui

import android.webkit.WebView

import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState

import com.dynatrace.android.internal.api.InstrumentorApi

import kotlinx.coroutines.CoroutineScope

/**
 * An action that redirects the web view to the PIN login page. It does the same as
 * [LoginWebViewFragmentLoadWebViewUrlShouldOverrideUrlLoadingClosure1x2x1].
 *
 * @param view The [WebView] instance to perform the redirection on.
 * @param fragment The hosting [LoginWebViewFragment] for environment information.
 */
internal class LoginWebViewFragmentLoadWebViewUrlShouldOverrideUrlLoadingClosure1x2x2(
    private val view: WebView,
    private val fragment: LoginWebViewFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same redirect as the other PIN login action; both must build the URL from the fragment's
     * environment in the same way.
     */
    override suspend fun invoke(scope: CoroutineScope) = view.loadUrl(
        SsoWebViewState.PinLoginViewUrl.redirectUrl(fragment.envStar).also {
            // Tracking is attached while the URL is built, so it is already in place when loadUrl
            // runs.
            InstrumentorApi.trackWebView(view)
        }
    )
}
