/*
 * Declares the JavaScript-exposed methods that web pages call to log screens and named events.
 */
package au.com.renralia.app.starframework.utils.analytics

/**
 * Wrapper for [StarAnalytics] within webviews.
 */
interface StarAnalyticsWebView {
    val TAG: String
    @android.webkit.JavascriptInterface
    fun logScreen(title: String)
    @android.webkit.JavascriptInterface
    fun logEvent(eventName: String, jsonParams: String)
}
