/*
 * Declares the entry point, installed in Hilt's fragment component, that the component implements
 * so injectMemberDrawsFragment can fill a MemberDrawsFragment's injected members.
 */
package au.com.renralia.app.modules.member.draws.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberDrawsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberDrawsFragment_GeneratedInjector {
  void injectMemberDrawsFragment(MemberDrawsFragment memberDrawsFragment);
}
