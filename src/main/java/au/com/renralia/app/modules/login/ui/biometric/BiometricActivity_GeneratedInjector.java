/*
 * Declares the Hilt entry point, installed in ActivityComponent, to which
 * Hilt_BiometricActivity.injectInternal casts its component in order to fill a BiometricActivity's
 * fields.
 */
package au.com.renralia.app.modules.login.ui.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BiometricActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BiometricActivity_GeneratedInjector {
  void injectBiometricActivity(BiometricActivity biometricActivity);
}
