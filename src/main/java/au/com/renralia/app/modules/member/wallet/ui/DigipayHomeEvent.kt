/*
 * Maps each wallet home event to the camelCase string returned by value.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayHomeEvent(val value: String) {
    TOP_UP("topUp"),
    PLAY_GAME("playGame"),
    SETTINGS("settings"),
    SEARCH_ALL("searchAll"),
    CLOSE("close"),
    SEARCH_FILTER("searchFilter")
}
