/*
 * Hilt entry point installed in the fragment component, so that component gains a method that
 * injects the fields of a BottomNavMenuDialogFragment.
 */
package au.com.renralia.app.modules.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomNavMenuDialogFragment.class
)
public interface BottomNavMenuDialogFragment_GeneratedInjector {
  void injectBottomNavMenuDialogFragment(BottomNavMenuDialogFragment bottomNavMenuDialogFragment);
}
