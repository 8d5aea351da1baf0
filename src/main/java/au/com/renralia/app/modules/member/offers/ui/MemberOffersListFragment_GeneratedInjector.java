/*
 * Declares the Hilt entry point, installed in FragmentComponent, used to fill the injected members
 * of MemberOffersListFragment from that component's bindings.
 */
package au.com.renralia.app.modules.member.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberOffersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberOffersListFragment_GeneratedInjector {
  void injectMemberOffersListFragment(MemberOffersListFragment memberOffersListFragment);
}
