/*
 * Declares the hook that the fragment component exposes so AddressMailingBreakdownFragment can
 * receive its injected members.
 */
package au.com.renralia.app.modules.member.account.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject AddressMailingBreakdownFragment; it is installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AddressMailingBreakdownFragment.class
)
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface AddressMailingBreakdownFragment_GeneratedInjector {
  // Fills the given fragment's injected members from the fragment component's bindings.
  void injectAddressMailingBreakdownFragment(AddressMailingBreakdownFragment fragment);
}
