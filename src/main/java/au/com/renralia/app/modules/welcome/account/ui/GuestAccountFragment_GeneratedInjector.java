/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectGuestAccountFragment, which fills a GuestAccountFragment's injected members when called.
 */
package au.com.renralia.app.modules.welcome.account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestAccountFragment_GeneratedInjector {
  void injectGuestAccountFragment(GuestAccountFragment guestAccountFragment);
}
