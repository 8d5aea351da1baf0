package au.com.renralia.app.modules.login.ui.biometric

import androidx.compose.runtime.Composable

/**
 * Holds the preview lambda, which passes null content and no-op callbacks.
 */
internal object ComposableSingletons {
    // Preview content for the biometric set-up screen
    internal var lambda_1: @Composable () -> Unit = {
        LoginBiometricSetUpScreen(null, {}, {})
    }
}
