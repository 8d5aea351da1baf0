/*
 * Supplies the WalletSearchTransactionsViewModel key string to Dagger. get() and the static
 * provide() both return KeyModule.provide() after a not-null check, and create() returns one
 * shared instance.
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
public final class WalletSearchTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletSearchTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method yields null, so the key set can never receive a null entry.
    return Preconditions.checkNotNullFromProvides(WalletSearchTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched; a single instance serves every caller
     * because the factory holds no state.
     */
    private static final WalletSearchTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletSearchTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
