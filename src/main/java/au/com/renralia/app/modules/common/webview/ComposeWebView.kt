/*
 * Shows a document URL on a screen with a toolbar. Non-PDF URLs load in an embedded WebView, while
 * PDF URLs go to the view model, which downloads and opens them. The hosting activity finishes
 * once the model's attachment flow emits true. A one-time effect first gives the model the
 * activity and registers the download manager, then collects that flow. A centred spinner covers
 * the content until the WebView client reports a finished page or an error.
 */
package au.com.renralia.app.modules.common.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.extensions.setAllSettings
import au.com.renralia.app.starframework.ui.StarAppToolbar
import com.dynatrace.android.internal.api.InstrumentorApi

@Composable
fun ComposeWebView(
    @StringRes titleRes: Int, documentUrl: String,
    activity: WebDocumentActivity, model: ComposeWebViewModel = hiltViewModel()
) {
    val title = stringResource(id = titleRes)
    val context = LocalContext.current
    // The check ignores case, so a name ending in ".PDF" also counts as a PDF. It is recomputed
    // only when documentUrl changes.
    val isPDF = remember(documentUrl) { documentUrl.lowercase().endsWith(".pdf") }
    // Only the WebView client callbacks below clear this, on page finish or error.
    var loading: Boolean by remember { mutableStateOf(true) }

    val isInspection = LocalInspectionMode.current

    // Keyed on Unit, so it runs once while this composable stays in composition. collect suspends
    // for the rest of that time, so any setup has to come before it.
    LaunchedEffect(Unit) {
        context.getActivity()?.starAnalytics?.logTitle(title, context)
        model.setWeakReference(activity)
        model.registerDownloadManager(context, activity)
        model.onOpenDownloadedAttachment.collect { openDownloadedAttachment ->
            if (openDownloadedAttachment) {
                // A false emission is ignored. Only true closes this screen.
                activity.finish()
            }
        }
    }

    // Keyed on isPDF, so the download runs again only if the URL changes between PDF and non-PDF.
    LaunchedEffect(isPDF) {
        if (isPDF) {
            model.downloadAndOpenPDF(context, documentUrl)
        }
    }

    // This remember has no key, so the WebView is built once and loads only the first documentUrl.
    // A later URL does not reload it.
    val webView: WebView = remember {
        WebView(context).apply {
            // In preview or inspection mode the WebView is left unconfigured and loads nothing.
            if (isInspection.not()) {
                setAllSettings()
                // These two assignments come after setAllSettings, so they override whatever it
                // set for the same fields.
                settings.useWideViewPort = false
                settings.loadWithOverviewMode = false
                // The client is attached through InstrumentorApi instead of assigning
                // webViewClient directly.
                InstrumentorApi.setWebViewClient(this,
                                                 object : WebViewClient() {
                                                     override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                                                                  error: WebResourceError?
                                                     ) {
                                                         loading = false
                                                         super.onReceivedError(view, request, error)
                                                     }

                                                     override fun onPageFinished(view: WebView, url: String?) {
                                                         context.getActivity()?.starAnalytics?.logBrowserContent(url, this)
                                                         loading = false
                                                         // A page without a title is treated as not fully loaded
                                                         if (view.title == "") {
                                                             view.reload()
                                                         }
                                                     }
                                                 })
                // PDFs are downloaded and opened instead of being loaded here
                if (isPDF.not()) {
                    InstrumentorApi.trackWebView(this)
                    loadUrl(documentUrl)
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StarAppToolbar(title = title,
                           showDivider = false,
                           isTransparent = false) {
                context.getActivity()?.finish()
            }
            // The WebView is the only item in the LazyColumn, and fillParentMaxSize makes it fill
            // the list's viewport below the toolbar.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    // The factory returns the remembered instance, so every recomposition reuses
                    // the same WebView.
                    AndroidView(
                        modifier = Modifier.fillParentMaxSize(),
                        factory = { webView })
                }
            }
        }
        // This is drawn after the Column inside the Box, so it sits on top of the page, centred.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.Black)
        }
    }
}

/**
 * The preview renders only an empty theme, without the web view.
 */
@Preview
@Composable
private fun ComposeWebViewPreview() {
    StarAppTheme() {
    }
}
