/*
 * A sealed set of the two route strings that the player statement nav graph registers and moves
 * between.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose.nav

sealed class PlayerStatementRoute(val route: String) {
    data object PlayerStatementMainView : PlayerStatementRoute("playerStatementMainView")
    data object PlayerStatementFaq : PlayerStatementRoute("playerStatementFaq")
}
