/*
 * Dagger factory for the KeyModule binding that returns this view model's key string; one shared
 * instance serves every request.
 */
package au.com.renralia.app.modules.common.casino.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier marks this string as part of Hilt's view model key set rather than a plain
 * String binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CasinoTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; InstanceHolder creates it when that class is first
   * loaded.
   */
  public static CasinoTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
   * which a non-nullable binding does not allow.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CasinoTableListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder so the singleton is only built when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final CasinoTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasinoTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
