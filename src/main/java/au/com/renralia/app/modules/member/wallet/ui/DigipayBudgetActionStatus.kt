/*
 * Pairs four limit-change statuses with strings; the cooling variants add a _cooling suffix to up
 * or down.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayBudgetActionStatus(val value: String) {
    DIGIT_LIMIT_UP("up"),
    DIGIT_LIMIT_DOWN("down"),
    DIGIT_LIMIT_UP_IN_COOLING("up_cooling"),
    DIGIT_LIMIT_DOWN_IN_COOLING("down_cooling")
}
