/*
 * Renders the set-limit screen for one navigation destination, with the same body as the 1x2x4
 * class, giving it the shared view model and a back action.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel

class LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x5(
    private val model: LimitsAndBudgetsViewModel,
    private val activity: LimitsAndBudgetActivity
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Navigation is wrapped in a lambda so it happens only when the screen calls it, never
        // during composition itself.
        SetLimitViewSetup(model, { navBack() })
    }

    private fun navBack() {
        navBackToSGH(model, activity)
    }
}
