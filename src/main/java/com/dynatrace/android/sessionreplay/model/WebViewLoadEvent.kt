package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

/**
 * Represents a WebView Load Event.
 *
 * @property url The URL of the web page loaded.
 */
class WebViewLoadEvent(
    val url: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    /**
     * Fixed per subclass; the shared Event fields are only passed through the constructor.
     */
    override val type = EventType.WEBVIEW_LOAD

    /**
     * Only the URL is printed; id, times and screenshot data are omitted.
     */
    override fun toString(): String = "WebViewLoadEvent(url='$url')"
}
