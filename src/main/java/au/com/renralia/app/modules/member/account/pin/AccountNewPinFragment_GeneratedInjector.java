/*
 * Declares the single method through which Hilt's fragment component fills the injected members of
 * an AccountNewPinFragment. The component implements this interface, so a holder of it can cast
 * and call it.
 */
package au.com.renralia.app.modules.member.account.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject AccountNewPinFragment; it is installed in the fragment component.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountNewPinFragment.class
)
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface AccountNewPinFragment_GeneratedInjector {
  // Fills the given fragment's @Inject members from bindings visible in the fragment component.
  void injectAccountNewPinFragment(AccountNewPinFragment fragment);
}
