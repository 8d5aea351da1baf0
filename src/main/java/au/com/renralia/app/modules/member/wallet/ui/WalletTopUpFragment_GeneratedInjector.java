/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectWalletTopUpFragment, which fills the injected fields of the WalletTopUpFragment it is
 * given.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTopUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletTopUpFragment_GeneratedInjector {
  void injectWalletTopUpFragment(WalletTopUpFragment walletTopUpFragment);
}
