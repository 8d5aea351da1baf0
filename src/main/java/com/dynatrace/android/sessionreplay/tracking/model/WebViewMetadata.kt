/*
 * Holds the URL associated with a web view.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class WebViewMetadata(val url: String)
