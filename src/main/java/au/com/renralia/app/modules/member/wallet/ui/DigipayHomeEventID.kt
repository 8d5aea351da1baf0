/*
 * Holds two event identifiers; HOME's value is capitalised, unlike POP_UP's.
 */
package au.com.renralia.app.modules.member.wallet.ui

enum class DigipayHomeEventID(val value: String) {
    POP_UP("popUp"),
    HOME("Home");
}
