/*
 * Lists budget flow actions, each carrying a lowercase string in value.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayBudgetAction(val value: String) {
    SET("set"),
    CONFIRM("confirm"),
    DONE("done"),
    FAIL("fail"),
    FAQ("faq"),
    CANCEL("cancel")
}
