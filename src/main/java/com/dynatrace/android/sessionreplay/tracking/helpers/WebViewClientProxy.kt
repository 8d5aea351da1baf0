/*
 * Wraps an optional delegate WebViewClient and forwards each overridden WebView callback to it, so
 * tracking can be attached without replacing the app's own client. The only added behavior is in
 * onPageFinished, which calls trackingHandler with the view and URL after the delegate has run.
 * Callbacks that return a Boolean fall back to the base WebViewClient result when there is no
 * delegate; the other callbacks then return without doing anything. setWebViewClient can swap the
 * delegate at any time, and every later callback goes to the new client.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * webViewClient is a var so the delegate can be supplied after construction.
 */
class WebViewClientProxy(
    private var webViewClient: WebViewClient? = null,
    private val trackingHandler: (view: View, url: String) -> Unit,
) : WebViewClient() {

    /**
     * Deprecated error overload; it is forwarded on its own so a delegate that overrides only this
     * form still receives it.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        webViewClient?.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * A null result, including when there is no delegate, makes the WebView load the resource
     * itself.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? = webViewClient?.shouldInterceptRequest(view, request)

    /**
     * With no delegate, the base implementation builds a URL string from the request and calls the
     * String overload below.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        webViewClient?.shouldOverrideUrlLoading(view, request)
            ?: super.shouldOverrideUrlLoading(view, request)

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        webViewClient?.onReceivedError(view, request, error)
    }

    /**
     * Deprecated String overload, forwarded with the same null-means-load-normally result.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? =
        webViewClient?.shouldInterceptRequest(view, url)

    /**
     * Reached directly or through the request overload above; with no delegate, the base default
     * is returned.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        webViewClient?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        webViewClient?.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        webViewClient?.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        webViewClient?.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        webViewClient?.onPageCommitVisible(view, url)
    }

    /**
     * The delegate runs first, so the app's handling finishes before the page is tracked;
     * trackingHandler is called even when there is no delegate.
     */
    override fun onPageFinished(view: WebView, url: String) {
        webViewClient?.onPageFinished(view, url)
        trackingHandler.invoke(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        webViewClient?.onPageStarted(view, url, favicon)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        webViewClient?.onReceivedClientCertRequest(view, request)
    }

    /**
     * The handler is passed through unchanged, so any credential reply comes only from the
     * delegate.
     */
    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
    ) {
        webViewClient?.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        webViewClient?.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?,
    ) {
        webViewClient?.onReceivedLoginRequest(view, realm, account, args)
    }

    /**
     * The SSL handler goes to the delegate unchanged; the proxy never proceeds or cancels on its
     * own.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        webViewClient?.onReceivedSslError(view, handler, error)
    }

    /**
     * The delegate's answer decides whether the app handles the lost renderer; with no delegate,
     * the base default is returned.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        return webViewClient?.onRenderProcessGone(view, detail)
            ?: super.onRenderProcessGone(view, detail)
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?,
    ) {
        webViewClient?.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        webViewClient?.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        webViewClient?.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        webViewClient?.onUnhandledKeyEvent(view, event)
    }

    /**
     * The delegate decides whether the WebView sees the key event; otherwise the base default
     * applies.
     */
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return webViewClient?.shouldOverrideKeyEvent(view, event)
            ?: super.shouldOverrideKeyEvent(view, event)
    }

    /**
     * The parameter is non-null, so this can replace the delegate but never clear it.
     */
    fun setWebViewClient(webViewClient: WebViewClient) {
        this.webViewClient = webViewClient
    }
}
