/*
 * Reports a web view load to the observer, with the loaded URL and a screenshot of the view.
 * Metadata is read before the screenshot is requested. The timestamp, masking result and URL
 * metadata are passed inside the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.model.WebViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class WebviewTracker(
    private val webviewObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackWebviewLoad(url: String, viewHolder: UIView) {
        // A null view drops the load, and with it the URL; nothing is reported.
        viewHolder.view?.let { view ->
            val metadata = view.getMetadata()
            // The URL is wrapped in WebViewMetadata and handed over only when the handler invokes
            // this callback.
            screenshotHandler.takeScreenshot(viewHolder) {
                webviewObserver.onWebViewLoad(
                    Date(),
                    metadata,
                    maskingValidator.validate(view),
                    WebViewMetadata(url),
                    it
                )
            }
        }
    }
}
