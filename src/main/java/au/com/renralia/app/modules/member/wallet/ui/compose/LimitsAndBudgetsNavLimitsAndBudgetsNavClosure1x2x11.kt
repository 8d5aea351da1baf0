/*
 * Renders the voluntary gaming suspension screen for one navigation destination, passing it the
 * view model's limits content and a back action that hands the same view model and activity to
 * navBackToSGH.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel

class LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x11(
    private val model: LimitsAndBudgetsViewModel,
    private val activity: LimitsAndBudgetActivity
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The lambda delays navigation until the view calls it, so composing this screen never
        // runs navBackToSGH by itself.
        VoluntaryGamingSuspensionView(model.limitsContent, { navBack() })
    }

    private fun navBack() {
        navBackToSGH(model, activity)
    }
}
