/*
 * Hosts an SSO web page inside a Compose WebView and reacts to its redirects. The factory gives
 * the CookieManager the session's login cookies for the page URL, then loads that URL with the
 * channel added. Every navigation goes through shouldOverrideUrlLoading. If its appaction query
 * value equals the CLOSE action passed through toLowerCase, the fragment is popped. Any other URL
 * goes to onSuccessCodeReceived, which shows a dialog chosen by the SSO type once the auth server
 * redirects back with a code.
 */
package au.com.renralia.app.modules.member.account.webviews

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

import au.com.renralia.app.R
import au.com.renralia.app.modules.login.ui.IntentCodes
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.ui.webview.WebViewAppAction
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen

/**
 * Builds the WebView once through the AndroidView factory: ssoWebData supplies the target URL and
 * SSO type, and fragment supplies the session, the environment and the dialog calls.
 */
@Composable
 fun SsoWebViewComponent(
     ssoWebData: SsoWebViewData,
     fragment: PingOneSsoWebFragment,
     model: SsoWebViewViewModel = hiltViewModel()
 )
 {
     AndroidView(factory =
         { ctx ->

             WebView(ctx).apply {
                 setAllSettings()
                 setWebViewClient(object : WebViewClient() {
                     override fun onPageFinished(view: WebView, url: String) {
                         Logger.i("!!! onPageFinished : $url")
                     }

                     override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                         super.onReceivedError(view, request, error)
                         Logger.d("!!! Failed to load SsoWebView ", error?.description.toString())
                     }

                     override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                         val url = request.url.toString() // getting request url
                         Logger.d("shouldOverrideUrlLoading : ",url)

                         //Check If the Redirct URL has predefined query string then perform an action. Other wise continue
                         val appAction =
                             Uri.parse(url)
                                 .getQueryParameter("appaction")
                         // Uri.getQueryParameter returns null when appaction is absent, so such
                         // URLs fall through to the code check.
                         if (appAction == WebViewAppAction.CLOSE.toString().toLowerCase()) {
                             fragment.popBackTop()
                         } else {
                             onSuccessCodeReceived(ssoWebData,url,fragment)
                         }
                         // Returning false lets the WebView load every URL itself, including the
                         // one that triggered popBackTop.
                         return false //return false to let system decide what is to be done with the url
                     }
                 })

                 // Ping One session
                 val cookieManager = CookieManager.getInstance()
                 cookieManager.setAcceptCookie(true)

                 // Takes the first non-null value in keyValue (firstNotNullOf throws
                 // NoSuchElementException if every value is null) and splits it on "; " into
                 // single name=value cookie strings, as in a Cookie header.
                 val loginCookies =
                     fragment.sessionStar.loginCookies.keyValue.firstNotNullOf { it.value }
                         .split("; ")

                 loginCookies.forEach {
                     // Only the cookie name is logged, never its value
                     Logger.d("LoginCookies : ", it.substringBefore("="))
                     // Cookies are stored against the unmodified webViewURL and set before loadUrl
                     // below, so the first request already carries them.
                     cookieManager.setCookie(ssoWebData.webViewURL, it)
                 }
                 loadUrl(fragment.envStar.urlWithChannel(ssoWebData.webViewURL))
             }

         })

}

private fun onSuccessCodeReceived(ssoWebData: SsoWebViewData, url: String, fragment: PingOneSsoWebFragment) {

    // Only a URL under the auth base URL with non-blank text after the last code marker counts as
    // success; with no marker, substringAfterLast returns the empty default and nothing happens.
    if (url.startsWith(fragment.envStar.config.authBaseUrl)
        && !url.substringAfterLast(IntentCodes.CODE.value, "").isBlank()
    ) {

        when (ssoWebData.ssoWebViewType) {

            SsoWebViewState.SsoWebViewType.PASSWORD -> fragment.showUpdateSuccessDialog(
                AnalyticsScreen.ACCOUNT_PASSWORD,
                R.string.pwd_update_success_msg
            )


            // For an email change, a null profile shows nothing, and a null or empty email list
            // shows the marketing preferences dialog.
            SsoWebViewState.SsoWebViewType.EMAIL -> ssoWebData.customerProfile?.let { profile ->
                if (!profile.emailsList.isNullOrEmpty()) {

                    // firstNotNullOf calls the lambda for each email until one call returns
                    // non-null; each email's isContactable flag chooses between the marketing
                    // preferences dialog and the success dialog.
                    profile.emailsList?.let { itEmail ->
                        itEmail.firstNotNullOf {

                            if (!it.isContactable) {
                                fragment.showMarketingPrefsDialogWithAnalytics(
                                    content = DetailTargets.EMAIL,
                                    screenName = DetailTargets.EMAIL
                                )

                            } else {
                                fragment.showUpdateSuccessDialog(
                                    AnalyticsScreen.EMAIL,
                                    R.string.email_update_success_msg
                                )
                            }
                        }

                    }
                } else fragment.showMarketingPrefsDialogWithAnalytics(
                    content = DetailTargets.EMAIL,
                    screenName = DetailTargets.EMAIL,
                )
            }

            else -> {}

        }
    }
}
