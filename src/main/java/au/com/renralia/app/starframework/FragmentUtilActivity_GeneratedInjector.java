/*
 * Entry point installed in the activity component. Hilt_FragmentUtilActivity casts its component
 * to this interface and calls the single method to fill the activity's injectable fields.
 */
package au.com.renralia.app.starframework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FragmentUtilActivity.class
)
public interface FragmentUtilActivity_GeneratedInjector {
  void injectFragmentUtilActivity(FragmentUtilActivity fragmentUtilActivity);
}
