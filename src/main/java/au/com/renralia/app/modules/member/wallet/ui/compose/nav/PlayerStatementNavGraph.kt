/*
 * Builds the navigation graph for the player statement screen. It logs the screen title to
 * analytics each time this composable runs. It then hosts two destinations: the statement view,
 * which is the start destination, and an FAQ detail view.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import au.com.renralia.app.modules.common.ui.StarNavHost
import au.com.renralia.app.modules.launch.model.PlayerActivityStatementModel
import au.com.renralia.app.modules.member.account.faqs.FaqSection
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.compose.FaqDetailView
import au.com.renralia.app.modules.member.wallet.ui.compose.PlayerStatementViewController

/**
 * The screen that opens the FAQ route must store the chosen FaqSection under this key in its own
 * saved state handle before navigating.
 */
const val FAQ_KEY = "faq-key"

@Composable
fun PlayerStatementNavGraph(
    activity: PlayerStatementActivity,
    navHostController: NavHostController,
    model: PlayerActivityStatementModel?
) {
    activity.starAnalytics.logTitle(
        "Account Player Detailed Transaction Statement Form",
        activity
    )
    StarNavHost(
        navController = navHostController,
        startDestination = PlayerStatementRoute.PlayerStatementMainView.route
    ) {
        composable(
            route = PlayerStatementRoute.PlayerStatementMainView.route,
        ) {
            // The optional statement model is handed on as maxTime, so it may be null here.
            PlayerStatementViewController(
                activity, navHostController, maxTime = model
            )
        }

        composable(route = PlayerStatementRoute.PlayerStatementFaq.route) {
            val key = FAQ_KEY
            // The section is read from the previous back stack entry. If there is no entry, or
            // nothing was stored under the key, FaqDetailView gets null.
            val faqSection =
                navHostController.previousBackStackEntry?.savedStateHandle?.get<FaqSection>(key)
            FaqDetailView(
                navHostController = navHostController, section = faqSection
            )
        }

    }

}
