/*
 * Maps each take-a-break step to the string held in value.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayTakeBreakEvent(val value: String) {
    SELECT_TIME("selectBreakTime"),
    SET_TIME("setBreakTime"),
    CONFIRM_BREAK("confirmBreak")
}
