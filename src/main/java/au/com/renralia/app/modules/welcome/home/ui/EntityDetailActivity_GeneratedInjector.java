/*
 * The activity-component entry point through which an EntityDetailActivity instance receives its
 * members. Hilt_EntityDetailActivity casts its component to this type and calls it once.
 */
package au.com.renralia.app.modules.welcome.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EntityDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EntityDetailActivity_GeneratedInjector {
  void injectEntityDetailActivity(EntityDetailActivity entityDetailActivity);
}
