/*
 * Loads inline HTML into a WebView and applies one fixed set of WebView settings. loadBodyContent
 * fills a string-resource HTML template with the theme's primary text colour, falling back to a
 * resource value, and with the body text. It then hands the result to loadContent, which loads it
 * as UTF-8 HTML with empty base and history URLs.
 */
package au.com.renralia.app.starframework.extensions

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.StarTheme
import au.com.renralia.app.starframework.utils.Util

/**
 * A null text becomes an empty body rather than the word null.
 */
@SuppressLint("ResourceType")
fun WebView.loadBodyContent(
  text: String?,
  theme: StarTheme,
) = loadContent(
  Util.getString(
    R.string.html_body_text,
    theme.text_primary ?: Util.getString(R.color.body_text),
    text.orEmpty(),
  ),
)

fun WebView.loadContent(text: String) = loadDataWithBaseURL("", text, "text/html", "UTF-8", "")

fun WebView.setAllSettings() {

  settings.apply {
    javaScriptEnabled = true
    cacheMode = WebSettings.LOAD_DEFAULT
    setSupportZoom(true)
    builtInZoomControls = true
    displayZoomControls = true
    // textZoom is a percentage, so 100 renders page text at normal size.
    textZoom = 100
    blockNetworkImage = false
    loadsImagesAutomatically = true
    safeBrowsingEnabled = true
    useWideViewPort = true
    loadWithOverviewMode = true
    javaScriptCanOpenWindowsAutomatically = true
    mediaPlaybackRequiresUserGesture = false
    domStorageEnabled = true
    setSupportMultipleWindows(true)
    allowContentAccess = false
    setGeolocationEnabled(true)
  }
  settings.allowFileAccess = true
  fitsSystemWindows = true
  // A hardware layer renders the WebView into a GPU-backed off-screen layer.
  setLayerType(View.LAYER_TYPE_HARDWARE, null)
}
