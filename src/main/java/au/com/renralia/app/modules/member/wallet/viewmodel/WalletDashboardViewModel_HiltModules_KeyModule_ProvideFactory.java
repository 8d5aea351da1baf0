/*
 * Wraps KeyModule.provide from WalletDashboardViewModel_HiltModules as a Dagger Factory of String
 * for the view-model key set. The instance get and the static provide both return that constant
 * class-name string after a null check, which a literal always passes.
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
public final class WalletDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One stateless instance, built by the JVM when create first reaches getInstance and reused
   * after that.
   */
  public static final class InstanceHolder {
    private static final WalletDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WalletDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
