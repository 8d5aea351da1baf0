/*
 * Supplies the lookup string that WalletActivityViewModel_HiltModules.KeyModule.provide returns,
 * as a Dagger Factory of String qualified for Hilt's view-model key set. The instance get and the
 * static provide both go through the same null check, so either path yields the identical value.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory, which the JVM builds once, when create first calls
   * getInstance.
   */
  public static final class InstanceHolder {
    private static final WalletActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WalletActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
