/*
 * Declares the Hilt entry point, installed in the fragment component, through which the Hilt
 * fragment base class injects a CasinoTableListFragment's members.
 */
package au.com.renralia.app.modules.common.casino.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection for {@code Fragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CasinoTableListFragment.class
)
public interface CasinoTableListFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component, this fills the given fragment's members; the base class
   * guards it so each instance is injected only once.
   */
  void injectCasinoTableListFragment(CasinoTableListFragment casinoTableListFragment);
}
