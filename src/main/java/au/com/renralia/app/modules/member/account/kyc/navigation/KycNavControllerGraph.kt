/*
 * Sets up the KYC navigation graph through StarNavHost, opening at the KYC detail route, the only
 * destination registered, which renders KycViewController with the given controller and activity.
 */
package au.com.renralia.app.modules.member.account.kyc.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import au.com.renralia.app.modules.common.ui.StarNavHost
import au.com.renralia.app.modules.member.account.kyc.views.KycActivity
import au.com.renralia.app.modules.member.account.kyc.views.KycViewController

@Composable
fun KycNavControllerGraph(
    navHostController: NavHostController,
    kycActivity: KycActivity
) {
    StarNavHost(
        navController = navHostController,
        startDestination = KycRoute.KycDetailScreen.route
    ) {
        this.composable(route = KycRoute.KycDetailScreen.route) {
            KycViewController(navHostController, kycActivity)
        }
    }
}
