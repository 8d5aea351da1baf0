/*
 * Declares a Hilt entry point, installed in the fragment component, through which dependencies are
 * injected into the wallet dashboard options bottom-sheet dialog fragment.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletDashboardOptionsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletDashboardOptionsDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this on the dialog fragment before its injected fields are used, so they are
   * populated by the time the dialog needs them.
   */
  void injectWalletDashboardOptionsDialogFragment(
      WalletDashboardOptionsDialogFragment walletDashboardOptionsDialogFragment);
}
