/*
 * Declares the Hilt entry point in FragmentComponent through which MemberOffersFragment receives
 * its injected members from that component's bindings.
 */
package au.com.renralia.app.modules.member.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberOffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberOffersFragment_GeneratedInjector {
  void injectMemberOffersFragment(MemberOffersFragment memberOffersFragment);
}
