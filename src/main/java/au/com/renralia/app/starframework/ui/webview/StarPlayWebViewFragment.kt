/*
 * Shows a web page in a WebView and picks the page from the fragment's tag. When the view is
 * created, the loader is shown and the loading text hidden. prepareWebView then locks down the
 * WebView settings, installs a client through the Dynatrace instrumentor and calls callUrl.
 * callUrl maps the tag to a URL via WebViewHelper and adds the channel through envStar. The client
 * reports each page start and finish to analytics and hides the loader views when a page finishes
 * or an error arrives, and the WebView cache is cleared on detach.
 */
package au.com.renralia.app.starframework.ui.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import au.com.renralia.app.R
import au.com.renralia.app.databinding.WidgetWebviewBinding
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import com.dynatrace.android.internal.api.InstrumentorApi

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StarPlayWebViewFragment : Hilt_StarPlayWebViewFragment<WidgetWebviewBinding?, VoidViewModel?>() {
    /**
     * Under Hilt, fields are injected in onAttach, so this is ready before onViewCreated reaches
     * callUrl.
     */
    @Inject
    lateinit var webViewHelper: WebViewHelper

    override fun getLayoutId(): Int {
        return R.layout.widget_webview
    }

    override fun onDetach() {
        super.onDetach()
        // clearCache(true) also removes disk files, and the WebView cache is shared app-wide; with
        // a null binding nothing is cleared.
        binding?.webviewBase?.clearCache(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            showViews(mainWebviewLoader)
            hideViews(loadingText)

            prepareWebView(webviewBase)
        }
    }

    /**
     * A tag with no mapped URL loads nothing, leaving the loader views as onViewCreated set them.
     */
    private fun callUrl(theTag: String, webView: WebView) {
        try {
            var url = webViewHelper.getUrl(theTag)
            if (url != null) {
                url = envStar.urlWithChannel(url)
                Logger.i("WV TAG B $theTag : $url")
                InstrumentorApi.trackWebView(webView)
                webView.loadUrl(url)
            }
        } catch (e : Exception) {
            InstrumentorApi.trackWebView(webView)
            webView.loadUrl("")
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebView(webView: WebView) {
        // This switch is static, so it turns off contents debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        // The settings below run after setAllSettings, so they win over whatever it set for the
        // same options.
        webView.setAllSettings()
        val settings = webView.settings
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.mediaPlaybackRequiresUserGesture = true
        settings.setGeolocationEnabled(false)

        val mClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                starAnalytics.logBrowserContent(url, loggingTitle ?: this)

                binding?.apply {
                    try {
                        hideViews(mainWebviewLoader, loadingText)
                    } catch (error: java.lang.Error) {
                        Logger.e(
                            ErrorAnalytics.ERROR.value,
                            error.message
                        )
                    }
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                starAnalytics.logBrowserContent(url, loggingTitle ?: this)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Logger.i("onReceivedError : ${error?.description}")
                // This callback also fires for failed subresources, so one bad asset can hide the
                // loader before the page finishes.
                binding?.let {
                    hideViews(it.mainWebviewLoader, it.loadingText)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Logger.i("shouldOverrideUrlLoading : ${request?.url}")
                // The default returns false, so the WebView follows every link itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        com.dynatrace.android.internal.api.InstrumentorApi.setWebViewClient(webView, mClient);

        // Without a tag no URL is requested.
        tag?.let { callUrl(it, webView) }
    }
}
