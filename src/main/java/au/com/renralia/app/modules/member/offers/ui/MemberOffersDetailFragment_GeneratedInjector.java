/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * MemberOffersDetailFragment has its injected members filled from that component's bindings.
 */
package au.com.renralia.app.modules.member.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberOffersDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberOffersDetailFragment_GeneratedInjector {
  void injectMemberOffersDetailFragment(MemberOffersDetailFragment memberOffersDetailFragment);
}
