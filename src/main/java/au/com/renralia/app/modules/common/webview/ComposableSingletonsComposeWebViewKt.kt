/*
 * Holds one composable lambda that renders ComposeWebView with the gambling-policy string, a fixed
 * address and a newly built WebDocumentActivity.
 */
package au.com.renralia.app.modules.common.webview

import androidx.compose.runtime.Composable
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity

object ComposableSingletonsComposeWebViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        ComposeWebView(
            R.string.account_gambling_policy,
            "www.google.com",
            WebDocumentActivity()
        )
    }
}
