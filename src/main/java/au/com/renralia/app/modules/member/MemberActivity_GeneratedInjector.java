/*
 * Entry point installed in ActivityComponent; Hilt_MemberActivity casts its generated component to
 * this interface and calls injectMemberActivity once per activity.
 */
package au.com.renralia.app.modules.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberActivity_GeneratedInjector {
  void injectMemberActivity(MemberActivity memberActivity);
}
