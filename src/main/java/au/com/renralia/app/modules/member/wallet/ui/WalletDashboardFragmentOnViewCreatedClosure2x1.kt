package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

import au.com.renralia.app.modules.member.wallet.viewmodel.WalletDashboardViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable

import kotlin.jvm.functions.Function2

/**
 * Root content for the dashboard: it applies StarAppTheme and hosts WalletDashboardContent inside
 * it.
 */
internal class WalletDashboardFragmentOnViewCreatedClosure2x1(
    private val model: WalletDashboardViewModel,
    private val fragment: WalletDashboardFragment,
    private val refreshOnDemand: Callable<Unit>,
    private val topUp: Callable<Unit>,
    private val playGame: Callable<Unit>,
    private val searchAll: Callable<Unit>
): Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the content body. It recomposes unless the changed bits report no
        // difference and skipping is allowed.
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {

            // The fixed key 1356501134 with tracking set to true lets the remembered lambda keep
            // its identity across recompositions. Changing the key makes the remembered lambda be
            // created anew.
            StarAppTheme(
                rememberComposableLambda(
                    1356501134,
                    true,
                    WalletDashboardContent(
                        model = model,
                        fragment = fragment,
                        refreshOnDemand = refreshOnDemand,
                        topUp = topUp,
                        playGame = playGame,
                        searchAll = searchAll
                    )
                ) as @Composable () -> Unit
            )

        } else {
            // Skipping keeps the themed tree already composed.
            composer.skipToGroupEnd()
        }
    }
}
