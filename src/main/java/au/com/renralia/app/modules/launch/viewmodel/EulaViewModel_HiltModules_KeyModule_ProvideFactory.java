/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String> carrying the
 * HiltViewModelMap.KeySet qualifier. It needs no dependencies, so one shared instance is held in
 * InstanceHolder and returned by every create() call. Both get() and the static provide() go
 * through the same null check.
 */
package au.com.renralia.app.modules.launch.viewmodel;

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
public final class EulaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EulaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded when this line first runs, and JVM class initialization creates
    // INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(EulaViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EulaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EulaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
