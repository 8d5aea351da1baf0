/*
 * Holds the route strings that name both biometric navigation destinations.
 */
package au.com.renralia.app.modules.login.ui.biometric

sealed class BiometricRoute(val route: String) {
    data object BiometricSetUp : BiometricRoute("biometricSetUp")
    data object BiometricSetUpSuccess : BiometricRoute("biometricSetUpSuccess")
}
