/*
 * Hilt entry point installed in the fragment component that allows field injection into a
 * WelcomeDialogFragment.
 */
package au.com.renralia.app.starframework.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeDialogFragment_GeneratedInjector {
  /**
   * Receives the fragment to fill; it returns nothing.
   */
  void injectWelcomeDialogFragment(WelcomeDialogFragment welcomeDialogFragment);
}
