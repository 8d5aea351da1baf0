/*
 * Hilt entry point installed in the fragment component that lets a FullDialogComposable be
 * field-injected.
 */
package au.com.renralia.app.starframework.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullDialogComposable.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullDialogComposable_GeneratedInjector {
  /**
   * Receives the object to fill; it returns nothing.
   */
  void injectFullDialogComposable(FullDialogComposable fullDialogComposable);
}
