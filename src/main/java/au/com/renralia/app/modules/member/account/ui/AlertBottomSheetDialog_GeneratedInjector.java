/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill the injected fields of an AlertBottomSheetDialog.
 */
package au.com.renralia.app.modules.member.account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlertBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertBottomSheetDialog_GeneratedInjector {
  void injectAlertBottomSheetDialog(AlertBottomSheetDialog bottomSheetDialog);
}
