/*
 * Wraps KeyModule's key string in a Dagger Factory<String>, and create returns one shared instance
 * from InstanceHolder. get delegates to provide, which passes the string through
 * checkNotNullFromProvides, so a null result from KeyModule.provide would throw instead of
 * entering the key set.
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
public final class ForgottenPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgottenPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgottenPinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialized, by JVM rules, so there is one
   * factory and no explicit synchronization.
   */
  public static final class InstanceHolder {
    private static final ForgottenPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgottenPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ForgottenPinViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
