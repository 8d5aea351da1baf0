package au.com.renralia.app.modules.login.ui

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

import au.com.renralia.app.modules.member.account.common.setUrl
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

/**
 * A custom WebChromeClient for the [LoginWebViewFragment] that handles window creation requests.
 *
 * @param webView The [WebView] instance that this client is associated with.
 * @param fragment The hosting [LoginWebViewFragment] for context and callbacks.
 */
class LoginWebViewFragmentLoadWebViewUrlClosure1x1(
    private val webView: WebView,
    private val fragment: LoginWebViewFragment
) : WebChromeClient() {
    /**
     * Called when the WebView creates a new window (typically from a `target="_blank"` link).
     *
     * This implementation inspects the link that triggered the window creation (`hitTestResult`)
     * and hands it to the fragment together with a title ("Forgot Password" or "Gambling help").
     * It also logs an analytics event when the forgot password link was clicked.
     *
     * @param view The WebView that is initiating the window creation.
     * @param isDialog `true` if the new window should be a dialog.
     * @param isUserGesture `true` if the creation of the window is a result of a user gesture.
     * @param resultMsg A `Message` to be sent to the new WebView.
     * @return This method always returns `false`, indicating that no new window is created.
     */
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The base call's result is ignored; this override always returns false.
        super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        try {
            // The hit test reflects the link the user last touched, so the URL comes from it
            // rather than from resultMsg.
            val result = webView.hitTestResult
            // A hit test without an extra, such as a tap outside a link, does nothing and opens no
            // window.
            result.extra?.let { url ->
                // Determine which link was clicked based on the URL.
                val isForgotPasswordLink = url.contains(AnalyticsItemType.FORGOT.value, true)
                // Any URL without the forgot marker, compared ignoring case, is labelled as
                // gambling help.
                val selectedHelpOption = if (isForgotPasswordLink) "Forgot Password" else "Gambling help"
                // Log specific analytics for the forgot password link.
                if (isForgotPasswordLink) {
                    // The analytics event fires only for the forgot password link and before the
                    // fragment gets the URL.
                    fragment.sendLoginAnalyticsEvent(
                        EventAnalytics.WEBVIEW_ACTION,
                        AnalyticsItemType.GO_TO_FORGOT_PWD,
                        fragment.loggingTitle.orEmpty()
                    )
                }
                // Hand the requested URL and its title to the fragment.
                fragment.setUrl(url, selectedHelpOption)
            }
        } catch (exception: Exception) {
            // Any failure while reading the hit test or handing the URL over is logged and
            // swallowed, so window creation still returns false.
            Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
        }
        // Returning false tells the WebView that no new window was created, so resultMsg is never
        // sent.
        return false
    }
}
