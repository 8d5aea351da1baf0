/*
 * Renders the set-budget screen for one navigation destination, handing it the shared view model
 * and a back action that leads to navBackToSGH.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel

class LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x8(
    private val model: LimitsAndBudgetsViewModel,
    private val activity: LimitsAndBudgetActivity
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Navigation runs only when the screen calls the lambda, so composing or recomposing this
        // screen never navigates back by itself.
        SetBudgetViewSetup(model, { navBack() })
    }

    private fun navBack() {
        navBackToSGH(model, activity)
    }
}
