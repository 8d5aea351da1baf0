/*
 * Entry point installed in Hilt's activity component, through which that component fills the
 * injected members of a DigitalCardActivity.
 */
package au.com.renralia.app.modules.welcome.card.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalCardActivity_GeneratedInjector {
  void injectDigitalCardActivity(DigitalCardActivity digitalCardActivity);
}
