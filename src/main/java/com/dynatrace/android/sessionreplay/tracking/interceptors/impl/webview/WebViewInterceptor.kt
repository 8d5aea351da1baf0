/*
 * Wraps a WebView's client in a WebViewClientProxy that carries trackingHandler. The cache keeps
 * one proxy per WebView, so later calls reuse it instead of wrapping a proxy in another. An entry
 * is cached only after setWebViewClient succeeds.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.sessionreplay.tracking.helpers.WebViewClientProxy
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class WebViewInterceptor(
    private val trackingHandler: (web: View, directParent: String) -> Unit
) : WebLoadInterceptor {
    private val weakWebViewMap = InterceptionCache<WebView, WebViewClientProxy>()

    override fun interceptWebView(web: WebView) {
        // A WebView that already has a proxy is left as it is; otherwise it gets a proxy with no
        // wrapped client.
        if (weakWebViewMap[web] == null) {
            setWebViewClient(web, WebViewClientProxy(null, trackingHandler))
        }
    }

    override fun interceptWebView(
        web: WebView,
        client: WebViewClient
    ) {
        // An existing proxy takes the new client and is set again; otherwise a new proxy wrapping
        // client is created and cached.
        weakWebViewMap[web]?.also { proxy ->
            proxy.setWebViewClient(client)
            web.tryWebViewClient(proxy)
        } ?: setWebViewClient(web, WebViewClientProxy(client, trackingHandler))
    }

    private fun setWebViewClient(webView: WebView, webViewClient: WebViewClientProxy) =
        webView.tryWebViewClient(webViewClient) {
            weakWebViewMap[webView] = webViewClient
        }
}
