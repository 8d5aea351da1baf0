/*
 * An entry point installed in FragmentComponent. Hilt_MemberHomeFragment.inject casts its
 * component to this interface and calls its single method to fill MemberHomeFragment's fields.
 */
package au.com.renralia.app.modules.member.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberHomeFragment_GeneratedInjector {
  void injectMemberHomeFragment(MemberHomeFragment memberHomeFragment);
}
