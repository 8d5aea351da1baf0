/*
 * Builds the two-destination navigation for biometric setup, starting at BiometricSetUp. The setup
 * screen receives the activity, the shared controller and the login step. The success screen takes
 * its text from DigitalWalletContent stored under "digital_wallet_data_key" in the previous back
 * stack entry's savedStateHandle. Any code that navigates to success must therefore place that
 * value on the prior entry first.
 */
package au.com.renralia.app.modules.login.ui.biometric

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import au.com.renralia.app.modules.common.ui.StarNavHost
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.starframework.StarBaseActivity

@Composable
fun BiometricNavControllerGraph(loginStep: LoginStep, navHostController: NavHostController, activity: StarBaseActivity<*, *>, modifier: Modifier) {
    StarNavHost(navController = navHostController, BiometricRoute.BiometricSetUp.route, modifier) {
        composable(BiometricRoute.BiometricSetUp.route) {
            // The cast throws ClassCastException when the graph is hosted by any activity other
            // than BiometricActivity.
            LoginBiometricSetUp(activity as BiometricActivity, navHostController, loginStep)
        }
        composable(BiometricRoute.BiometricSetUpSuccess.route) {
            var biometricSetupSuccessText: DigitalWalletContentItem? = null
            // This is null when there is no previous entry or the key was never set, and either
            // case leaves the success text null.
            val digitalWalletContent = navHostController.previousBackStackEntry?.savedStateHandle?.get<DigitalWalletContent>("digital_wallet_data_key")
            if (digitalWalletContent != null) {
                biometricSetupSuccessText = digitalWalletContent.getDigitalWalletContentItem(
                    ContentApiCodes.QUICK_LOGIN_BIOMETRIC_SUCCESS.code,
                )
            }
            // The success screen is still shown when no content arrived, and it receives a null
            // item.
            LoginBiometricSetUpSuccess(activity, biometricSetupSuccessText)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBiometricNavControllerGraph() {
    val navController = rememberNavController()
    // Renders the graph with the NONE step and a fresh controller for the design preview.
    BiometricNavControllerGraph(LoginStep.NONE, navController, BiometricActivity(), Modifier.fillMaxSize())
}
