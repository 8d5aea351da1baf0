/*
 * The fragment-component entry point through which a GuestHomeFragment instance receives its
 * members. Hilt_GuestHomeFragment casts its component to this type and calls it once.
 */
package au.com.renralia.app.modules.welcome.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestHomeFragment_GeneratedInjector {
  void injectGuestHomeFragment(GuestHomeFragment guestHomeFragment);
}
