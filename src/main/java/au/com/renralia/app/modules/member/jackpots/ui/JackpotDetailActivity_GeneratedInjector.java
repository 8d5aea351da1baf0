/*
 * Entry point in the activity component. The activity base casts its component to this type so
 * that injectJackpotDetailActivity can fill the activity's injected fields.
 */
package au.com.renralia.app.modules.member.jackpots.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = JackpotDetailActivity.class
)
@GeneratedEntryPoint
public interface JackpotDetailActivity_GeneratedInjector {
  void injectJackpotDetailActivity(JackpotDetailActivity jackpotDetailActivity);
}
