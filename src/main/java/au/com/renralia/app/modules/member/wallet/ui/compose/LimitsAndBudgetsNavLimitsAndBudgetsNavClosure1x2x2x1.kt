/*
 * Shows a result screen for a no-content case: the code in the pair is turned into a lookup key,
 * the session's no-content entry for that key supplies title and description, and the pair's Int
 * goes to ResultView unchanged. Back goes through navBackToSGH.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel
import au.com.renralia.app.starframework.ui.ResultView

class LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x2x1(
    private val pair: Pair<SessionStar.NoContentCode, Int>,
    private val model: LimitsAndBudgetsViewModel,
    private val activity: LimitsAndBudgetActivity
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Offline PDTS content is looked up under the default dashboard offline code
        val key =
            if (pair.first == SessionStar.NoContentCode.DASHBOARD_OFFLINE_PDTS)
                // Example: DASHBOARD_OFFLINE_PDTS becomes DEFAULT_DASHBOARD_OFFLINE; every other
                // code, including DEFAULT_DASHBOARD_OFFLINE itself, is used as is.
                SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE
            else
                pair.first

        // If no entry is returned, the safe calls below pass null for both title and description
        // instead of throwing.
        val noContent = activity.sessionStar.getNoContent(key)
        ResultView(
            noContent?.title,
            noContent?.description,
            pair.second,
            { navBack() }
        )
    }

    private fun navBack() {
        navBackToSGH(model, activity)
    }
}
