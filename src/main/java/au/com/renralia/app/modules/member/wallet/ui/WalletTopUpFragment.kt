/*
 * Shows the wallet top-up web page inside a WebView and turns the page's navigations into app
 * actions. When the view is created, the view model is asked for a top-up URL on an IO coroutine.
 * A TransferUrlResponse reaching onData is checked by isUrlWhiteListed and then loaded by
 * loadWebView; otherwise the fragment pops back. Once a page is loaded, every navigation request
 * passes through handleAppAction, which reads the "appaction" query parameter to close the screen,
 * end the session or offer a retry. loggingTitle is shared state, read when each page finishes
 * loading.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.VisibleForTesting

import au.com.renralia.app.R
import au.com.renralia.app.databinding.BaseWebviewFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.TransferUrlResponse
import au.com.renralia.app.modules.member.wallet.viewmodel.TopUpViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalyticsWebViewImpl

import com.dynatrace.android.internal.api.InstrumentorApi

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class WalletTopUpFragment : Hilt_WalletTopUpFragment<BaseWebviewFragmentBinding, TopUpViewModel>() {

    override fun getLayoutId(): Int = R.layout.base_webview_fragment

    override fun pageTitle(): Int = R.string.digital_wallet_top_up_wallet

    override fun manipulateToolbar(): ToolbarData =
        ToolbarData(
            showBackIcon = false
        )


    /**
     * Back navigation pops the fragment instead of stepping back through the WebView's own
     * history, and a new Callable is built each time the property is read.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable {
            popBackTop()
        }
    }

    /**
     * Serializable values of any other type are handed to super only and otherwise ignored here.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        when (data) {
            is TransferUrlResponse -> {
                if (isUrlWhiteListed(data.URL)) {
                    loadWebView(data.URL)
                } else {
                    popBackTop()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(baseViewModel) {
            // A fresh scope on the IO dispatcher is built for each call, and this fragment never
            // cancels it.
            CoroutineScope(coroutineDispatcherProvider.IO()).launch {
                loadWalletTopUpUrl(this)
            }
        }
        // loggingTitle is read only in onPageFinished, and the fragment's toString() is logged
        // there if it is still null.
        loggingTitle = "Digipay Home Top Up"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String) {
        // Nothing is set up or loaded when binding is null.
        binding?.run {
            InstrumentorApi.setWebViewClient(webView, object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    starAnalytics.logBrowserContent(url, loggingTitle ?: toString())
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    return super.shouldInterceptRequest(view, request)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the WebView's own load, so a URL with a recognised
                    // appaction is never shown. Any other URL, including a null one, loads
                    // normally.
                    return handleAppAction(request?.url)
                }

            })

            // The three settings below are set after setAllSettings, so their values win over
            // whatever it applied.
            webView.setAllSettings()

            // Links that ask for a new window are handed to an external app
            webView.setWebChromeClient(object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    try {
                        // extra is the URL of the touched link. When it is null, the ACTION_VIEW
                        // intent has no data and startActivity can throw, which the catch block
                        // logs.
                        val url = view?.hitTestResult?.extra
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            if (url != null) Uri.parse(url) else null
                        )
                        view?.context?.startActivity(browserIntent)
                    } catch (ex: Exception) {
                        Logger.e(ErrorAnalytics.EXCEPTION.value, ex)
                    }

                    // Returning false tells the WebView that no new window was created, so
                    // resultMsg goes unused and the current page stays put.
                    return false
                }
            })


            // Multiple-window support is what makes the WebView call onCreateWindow above; without
            // it, links asking for a new window load in this same view.
            webView.settings.setSupportMultipleWindows(true)
            webView.settings.javaScriptEnabled = true
            webView.settings.displayZoomControls = false
            // The bridge is exposed to page scripts under its TAG name, and the fragment binding
            // is passed as its second argument.
            val javaScriptInterface =
                StarAnalyticsWebViewImpl(starAnalytics, this)
            webView.addJavascriptInterface(
                javaScriptInterface,
                javaScriptInterface.TAG
            )

            InstrumentorApi.trackWebView(webView)
            webView.loadUrl(url)
        }
    }

    @VisibleForTesting
    fun handleAppAction(url: Uri?): Boolean {
        // The web page reports its outcome through the "appaction" query parameter
        val appAction = url?.getQueryParameter("appaction")
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale. For
        // example, WTDONE becomes "wtdone", and an uppercase "WTDONE" in the URL would not match
        // because the comparison is case-sensitive.
        val successTag = TransferWebAppActions.WTDONE.name.lowercase(Locale.ROOT)
        val cancelTag = TransferWebAppActions.WTCANCEL.name.lowercase(Locale.ROOT)
        when {
            appAction == successTag || appAction == cancelTag -> {
                popBackTop()
                return true
            }

            appAction == TransferWebAppActions.WTTIMEOUT.name.lowercase(Locale.ROOT) -> {
                Timber.tag("Session Timeout")
                // If starBaseActivity or sessionStar is null nothing happens, but the navigation
                // is still consumed.
                starBaseActivity?.sessionStar?.endUserSession()
                return true
            }

            appAction == TransferWebAppActions.WTINVALID.name.lowercase(Locale.ROOT) -> {
                // The retry repeats the request made in onViewCreated. The dialog's exit action
                // pops the back stack.
                showTryAgainDialog(StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
                    with(baseViewModel) {
                        CoroutineScope(coroutineDispatcherProvider.IO()).launch {
                            loadWalletTopUpUrl(this)
                        }
                    }
                }
                return true
            }

            else -> return false
        }
    }

    // Every URL is currently accepted
    @VisibleForTesting
    fun isUrlWhiteListed(urlToCheck: String): Boolean {
        return true
    }

    /**
     * Each constant's lowercased name is a value the page can put in appaction; any other value,
     * or none, lets the navigation proceed.
     */
    enum class TransferWebAppActions {
        WTDONE, WTINVALID, WTCANCEL, WTTIMEOUT
    }
}
