/*
 * Hilt entry point, installed in the activity component, through which that component injects the
 * fields of a PlayerActivityStatementActivity instance.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerActivityStatementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerActivityStatementActivity_GeneratedInjector {
  void injectPlayerActivityStatementActivity(PlayerActivityStatementActivity playerActivityStatementActivity);
}
