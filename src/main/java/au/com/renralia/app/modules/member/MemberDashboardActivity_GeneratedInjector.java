/*
 * Declares one entry point, installed in Hilt's ActivityComponent, whose single method takes a
 * MemberDashboardActivity and fills its injected fields.
 */
package au.com.renralia.app.modules.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberDashboardActivity_GeneratedInjector {
  void injectMemberDashboardActivity(MemberDashboardActivity memberDashboardActivity);
}
