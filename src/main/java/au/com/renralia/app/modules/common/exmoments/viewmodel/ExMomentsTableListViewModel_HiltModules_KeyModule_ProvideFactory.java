/*
 * Dagger factory for the KeyModule string: get and the static provide both return
 * KeyModule.provide's value after a not-null check. create hands out one shared, stateless
 * instance kept by the nested holder class.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExMomentsTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExMomentsTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if KeyModule.provide returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ExMomentsTableListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first use by create, so INSTANCE is built lazily through
  // JVM class initialization without explicit locking.
  public static final class InstanceHolder {
    private static final ExMomentsTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExMomentsTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
