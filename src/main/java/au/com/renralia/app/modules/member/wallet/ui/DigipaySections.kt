/*
 * Maps the two budget sections to their snake_case string identifiers.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipaySections(val value: String) {
    MANAGE_BUDGET("manage_budget"),
    SET_BUDGET("set_budget")
}
