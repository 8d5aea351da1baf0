/*
 * Serializable carrier of a single title string for a web view.
 */
package au.com.renralia.app.starframework.ui.webview

import java.io.Serializable

data class WebViewInfo(
    val tagTitle: String
) : Serializable
