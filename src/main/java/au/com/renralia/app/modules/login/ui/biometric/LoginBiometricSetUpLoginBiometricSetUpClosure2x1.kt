/*
 * Reacts to each biometric authentication result: a success passes the current wallet content to
 * the next screen and opens the set-up success route, while an error hands that content to the
 * lockout handler. The error branch flags the sensor as disabled only when the error code is 9.
 */
package au.com.renralia.app.modules.login.ui.biometric

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import au.com.renralia.app.modules.login.model.BiometricAuthenticationState
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

internal class LoginBiometricSetUpLoginBiometricSetUpClosure2x1(
    private val controller: NavHostController,
    private val state: State<DigitalWalletContent?>,
    private val activity: BiometricActivity,
    private val step: LoginStep
) : FlowCollector<BiometricAuthenticationState> {
    override suspend fun emit(value: BiometricAuthenticationState) {
        when (value) {
            is BiometricAuthenticationState.Success -> {
                // This is written to the current entry before navigate is called, so the value
                // lands on the entry being left, not on the new destination.
                controller.currentBackStackEntry?.savedStateHandle?.set(
                    "digital_wallet_data_key", state.value
                )
                controller.navigate(BiometricRoute.BiometricSetUpSuccess.route)
            }

            is BiometricAuthenticationState.Error -> {
                // 9: biometric permanently locked out
                val isLockOut = value.errorCode == 9
                // When no wallet content is loaded, the lockout handler is skipped, but the
                // lockout is still logged.
                state.value?.let {
                    handleBiometricAuthenticationLockout(
                        activity = activity,
                        loginStep = step,
                        isBiometricSensorDisabled = isLockOut,
                        data = it
                    )
                }
                Logger.d("Biometric", "Biometric Lockout")
            }
        }
    }
}
