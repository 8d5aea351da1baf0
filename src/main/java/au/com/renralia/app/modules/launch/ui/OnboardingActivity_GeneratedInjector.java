/*
 * Declares the method Hilt's activity component implements to inject an OnboardingActivity's
 * fields.
 */
package au.com.renralia.app.modules.launch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  /**
   * Hilt_OnboardingActivity.inject() reaches this after casting its component to this interface.
   */
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
