/*
 * Maps each authentication event to the fixed string held in value.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayAuthEvent(val value: String) {
    CANCEL("cancel"),
    PASSWORD("usePassword")
}
