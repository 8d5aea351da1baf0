/*
 * Renders the time limit setup screen for one navigation destination, giving it the shared view
 * model and a back action.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel

class LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x3(
    private val model: LimitsAndBudgetsViewModel,
    private val activity: LimitsAndBudgetActivity
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The back lambda runs only when the screen calls it, and then calls navBackToSGH with the
        // view model and activity this class was built with.
        TimeLimitViewSetup(
            model,
            { navBack() }
        )
    }

    private fun navBack() {
        navBackToSGH(model, activity)
    }
}
