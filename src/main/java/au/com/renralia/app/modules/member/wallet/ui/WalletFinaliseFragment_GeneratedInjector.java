/*
 * Declares a Hilt entry point, installed in the fragment component, through which the component
 * injects dependencies into a WalletFinaliseFragment.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletFinaliseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletFinaliseFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the finalise fragment's injected fields, which must happen before
   * the fragment reads them.
   */
  void injectWalletFinaliseFragment(WalletFinaliseFragment walletFinaliseFragment);
}
