package au.com.renralia.app.starframework.ui.webview

/**
 * Web views may initiate different app actions such as closing this screen
 */
enum class WebViewAppAction {
    /**
     * Each value is matched in WebViewHelper.toAction from the app action query parameter.
     */
    CLOSE,
    CLOSE_LOGIN,
    PLAY_NOW
}
