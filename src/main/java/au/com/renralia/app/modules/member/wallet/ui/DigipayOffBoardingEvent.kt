/*
 * Maps each account deactivation, close or reactivation event to its string value.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayOffBoardingEvent(val value: String) {
    DEACTIVATE("deactivateAccount"),
    CONFIRM_CLOSE("confirmCloseAccount"),
    REACTIVATE("reactivateAccount")
}
