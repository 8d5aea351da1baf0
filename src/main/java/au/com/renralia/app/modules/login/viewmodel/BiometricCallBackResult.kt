/*
 * Carries a member id and whether biometrics are enabled.
 */
package au.com.renralia.app.modules.login.viewmodel

data class BiometricCallBackResult(val memberId: String, val isBiometricEnabled: Boolean)
