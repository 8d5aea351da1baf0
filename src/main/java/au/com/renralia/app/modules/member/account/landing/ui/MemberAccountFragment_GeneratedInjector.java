/*
 * Hilt entry point installed in FragmentComponent; calling injectMemberAccountFragment fills a
 * MemberAccountFragment's injected fields from that component.
 */
package au.com.renralia.app.modules.member.account.landing.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberAccountFragment_GeneratedInjector {
  void injectMemberAccountFragment(MemberAccountFragment memberAccountFragment);
}
