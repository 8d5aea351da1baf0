/*
 * Declares the entry point through which Hilt injects an AddressSearchFragment, installed in the
 * fragment component so injection can use fragment-scoped bindings.
 */
package au.com.renralia.app.modules.member.account.address.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressSearchFragment.class
)
public interface AddressSearchFragment_GeneratedInjector {
  void injectAddressSearchFragment(AddressSearchFragment addressSearchFragment);
}
