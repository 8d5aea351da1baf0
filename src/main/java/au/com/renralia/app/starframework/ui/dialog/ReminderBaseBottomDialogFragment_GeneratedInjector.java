/*
 * Hilt entry point installed in the fragment component, through which a
 * ReminderBaseBottomDialogFragment has its fields injected.
 */
package au.com.renralia.app.starframework.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReminderBaseBottomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderBaseBottomDialogFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields are to be filled and returns nothing.
   */
  void injectReminderBaseBottomDialogFragment(
      ReminderBaseBottomDialogFragment reminderBaseBottomDialogFragment);
}
