/*
 * Sets the client and runs onSuccess only if that did not throw; any exception is logged and
 * swallowed.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.logging.DTLogger

@Suppress("TooGenericExceptionCaught")
internal fun WebView.tryWebViewClient(webViewClient: WebViewClient, onSuccess: () -> Unit = {}) {
    try {
        setWebViewClient(webViewClient)
        onSuccess()
    } catch (e: Exception) {
        DTLogger.error("WebViewClient setWebViewClient error $e")
    }
}
