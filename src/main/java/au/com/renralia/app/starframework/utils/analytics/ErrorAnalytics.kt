/*
 * Lists the error kinds reported to analytics, each with the lowercase snake_case string sent as
 * its value.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class ErrorAnalytics(
    val value: String
) {
    ERROR("error"),
    EXCEPTION("exception"),
    NETWORK_EXCEPTION("network_exception"),
    API_FAILURE("api_failure"),
    LOGIN_ERROR("login_error"),
    WEBVIEW_ERROR("webview_error")
}
