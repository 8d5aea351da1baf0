/*
 * Wraps the wallet dashboard content in StarAppTheme. It only forwards its constructor arguments
 * unchanged into a WalletDashboardContent and invokes that inside the theme block.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.viewmodel.WalletDashboardViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable

internal class WalletDashboardFragmentOnViewCreatedClosure2x1(
    private val model: WalletDashboardViewModel,
    private val fragment: WalletDashboardFragment,
    private val refreshOnDemand: Callable<Unit>,
    private val topUp: Callable<Unit>,
    private val playGame: Callable<Unit>,
    private val searchAll: Callable<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StarAppTheme {
            // A new WalletDashboardContent is built on every invocation and called at once with
            // (), so it composes as a child of the theme.
            WalletDashboardContent(
                model = model,
                fragment = fragment,
                refreshOnDemand = refreshOnDemand,
                topUp = topUp,
                playGame = playGame,
                searchAll = searchAll
            )()
        }
    }
}
