/*
 * Hilt entry point installed in the fragment component for field injection into a
 * StarPlayWebViewFragment.
 */
package au.com.renralia.app.starframework.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StarPlayWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StarPlayWebViewFragment_GeneratedInjector {
  /**
   * Receives the fragment to fill; it returns nothing.
   */
  void injectStarPlayWebViewFragment(StarPlayWebViewFragment starPlayWebViewFragment);
}
