package au.com.renralia.app.modules.welcome.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// ***************************************************************************
// WARNING: This is a generated file. Do not modify. All changes will be lost.
// ***************************************************************************
@OriginatingElement(
    topLevelClass = GuestJoinNowFragment.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestJoinNowFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fragment's fields. The parameter name matches the type name
   * exactly, as the generator emitted it.
   */
  void injectGuestJoinNowFragment(GuestJoinNowFragment GuestJoinNowFragment);
}
