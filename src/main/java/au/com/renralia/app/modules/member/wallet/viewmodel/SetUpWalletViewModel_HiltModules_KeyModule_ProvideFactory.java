/*
 * Wraps SetUpWalletViewModel_HiltModules.KeyModule.provide as a Dagger Factory<String>. create
 * hands out one stateless instance held in a nested class. get delegates to the static provide,
 * which null-checks the module's constant before returning it.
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
public final class SetUpWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetUpWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a bad key is caught at this
   * point.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetUpWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class defers creating INSTANCE until instance() is first called, and JVM class
   * initialisation creates it once.
   */
  public static final class InstanceHolder {
    private static final SetUpWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetUpWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SetUpWalletViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
