/*
 * Declares a Hilt entry point, installed in the fragment component, through which the component
 * injects dependencies into the wallet help dialog fragment.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletHelpDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletHelpDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this on the help dialog fragment so its injected fields are set before they are
   * first used.
   */
  void injectWalletHelpDialogFragment(WalletHelpDialogFragment walletHelpDialogFragment);
}
