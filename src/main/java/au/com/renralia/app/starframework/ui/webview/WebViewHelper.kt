/*
 * Looks up page URLs by short key and turns a URI's appaction query parameter into a
 * WebViewAppAction. The key map is filled from env.config on the first getUrl call and then kept,
 * so config changes after that point are not seen.
 */
package au.com.renralia.app.starframework.ui.webview

import android.net.Uri

import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewHelper @Inject constructor(private val env: EnvironmentStar) {

    private var urls = hashMapOf<String, String>()

    private fun setUpUrls() {
        if (urls.isEmpty()) {
            val config = env.config
            urls["booking"] = config.starClubBookingUrl
            urls["signup"] = config.starClubSignUpUrl
            urls["starplay"] = config.starPlayGuestContentUrl
            urls["starplayAuth"] = config.starPlayContentUrl
        }
    }

    /**
     * Keys other than the four set up return null.
     */
    fun getUrl(key: String): String? {
        setUpUrls()
        return urls[key]
    }

    /**
     * Both close-sign-up and done-sign-up give CLOSE; a missing or unknown parameter gives null.
     */
    fun toAction(uri: Uri): WebViewAppAction? =
        when (uri.getQueryParameter(APP_ACTION)) {
            WebViewAppAction.CLOSE_LOGIN.toString().toLowerCase() -> WebViewAppAction.CLOSE_LOGIN
            AnalyticsItemType.CLOSE_SIGN_UP.value -> WebViewAppAction.CLOSE
            AnalyticsItemType.PLAY_NOW.value -> WebViewAppAction.PLAY_NOW
            AnalyticsItemType.DONE_SIGN_UP.value -> WebViewAppAction.CLOSE
            else -> null
        }

    companion object {
        const val APP_ACTION = "appaction"
    }
}
