/*
 * Declares a Hilt entry point installed in the fragment component, through which
 * WalletTakeABreakDetailsFragment receives its dependencies.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTakeABreakDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletTakeABreakDetailsFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component that implements this
   * interface.
   */
  void injectWalletTakeABreakDetailsFragment(WalletTakeABreakDetailsFragment walletTakeABreakDetailsFragment);
}
