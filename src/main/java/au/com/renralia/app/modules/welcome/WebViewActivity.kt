/*
 * Shows the sign-up web view from the web-view nav graph. onCreate reads a WebViewInfo from the
 * launch extras, then stores the sign-up fragment as the start destination with that info as its
 * arguments. navGraph returns those fields, which hold 0 and null until then.
 */
package au.com.renralia.app.modules.welcome

import android.os.Build
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding

import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.webview.SignUpWebViewFragmentArgs
import au.com.renralia.app.starframework.ui.webview.WebViewInfo

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ViewDataBinding, VoidViewModel>() {

    private lateinit var webViewInfo: WebViewInfo

    @IdRes
    private var startDestinationId: Int = 0
    private var startDestinationArgs: Bundle? = null

    override fun scroll(): Boolean {
        return false
    }

    override fun isLegacyNavigation(): Boolean {
        return false
    }

    override fun displayToolbar(): Boolean {
        return true
    }

    override fun navGraph(): NavGraphDetails {
        return NavGraphDetails(
            R.navigation.nav_web_view,
            startDestinationId,
            startDestinationArgs
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = extras2
        val key = DataView.Arg.FIRST.name
        // SDK 33 and above use the typed getSerializable overload, and older releases use the
        // deprecated untyped one. A missing entry fails the cast and throws.
        webViewInfo = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(key, WebViewInfo::class.java) as WebViewInfo
        } else {
            bundle.getSerializable(key) as WebViewInfo
        }

        startDestinationId = R.id.signUpWebViewFragment
        startDestinationArgs = SignUpWebViewFragmentArgs.Builder(webViewInfo).build().toBundle()

        // Called after the assignments, so anything the base onCreate reads through navGraph sees
        // the sign-up destination.
        super.onCreate(savedInstanceState)
    }
}
