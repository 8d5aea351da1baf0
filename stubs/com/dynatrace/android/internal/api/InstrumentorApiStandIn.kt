// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the instrumentation calls the app makes. The tree's
// own InstrumentorApi.kt stays out of the build (its session replay tracking layer does not compile), so this file,
// named apart from it, gives the same object: it hands the app's views their listeners and starts the replay process.
package com.dynatrace.android.internal.api

import android.app.Application
import android.app.Dialog
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ListAdapter
import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayServiceManager

object InstrumentorApi {

    /** Nothing is recorded of a dialog without the replay's tracking layer. */
    @JvmStatic
    fun onDialogShow(dialog: Dialog?) {
    }

    /** Nothing is recorded of a list's reloads without the replay's tracking layer; the app sets the adapter itself. */
    @JvmStatic
    fun setAdapter(tableView: View?, adapter: ListAdapter?) {
    }

    /** Stands for WebView.setWebViewClient: the app's client is installed as it is. */
    @JvmStatic
    fun setWebViewClient(webView: WebView?, webViewClient: WebViewClient?) {
        if (webView != null && webViewClient != null) webView.webViewClient = webViewClient
    }

    /** Nothing is injected into the page without the replay's tracking layer. */
    @JvmStatic
    fun trackWebView(webView: WebView?) {
    }

    @JvmStatic
    fun startReplayProcess(application: Application) {
        if (Version.getFullVersion() != SessionReplayVersion.getFullVersion()) {
            Log.d("dtxSessionReplay", "Versions incompatible: ${Version.getFullVersion()} / ${SessionReplayVersion.getFullVersion()}")
            return
        }
        if (ProcessAnalyzer.isInternalProcess()) {
            SessionReplayServiceManager.start(application)
        }
    }
}
