/*
 * Declares the method Hilt's activity component implements to inject a SplashActivity's fields.
 */
package au.com.renralia.app.modules.launch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Hilt_SplashActivity.inject() calls this once it has cast its component to this interface.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
