/*
 * Models a biometric prompt outcome as a closed set: either success carrying the prompt's result,
 * or an error carrying a BiometricPrompt error code.
 */
package au.com.renralia.app.modules.login.model

import androidx.biometric.BiometricPrompt

sealed class BiometricAuthenticationState {
    data class Success(val authenticationResult: BiometricPrompt.AuthenticationResult) :
        BiometricAuthenticationState()

    /**
     * Error is open so that common codes get named singletons, while any other code is wrapped in
     * Failed.
     */
    open class Error(val errorCode: Int) : BiometricAuthenticationState() {
        object NegativeButton : Error(BiometricPrompt.ERROR_NEGATIVE_BUTTON)
        object LockoutPermanent : Error(BiometricPrompt.ERROR_LOCKOUT_PERMANENT)
        object UserCanceled : Error(BiometricPrompt.ERROR_USER_CANCELED)
        object Lockout : Error(BiometricPrompt.ERROR_LOCKOUT)
        data class Failed(val code: Int) : Error(code)
    }
}
