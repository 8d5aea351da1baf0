/*
 * Supplies the BiometricViewModel key string into Hilt's key set. It delegates to
 * KeyModule.provide() and rejects a null result. One shared factory instance serves every request,
 * because the factory holds no state.
 */
package au.com.renralia.app.modules.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BiometricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single holder instance rather than allocating a new one, which is possible because
   * the factory has no fields.
   */
  public static BiometricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Wraps the module call so that a null from provide() fails here, at the provision site,
    // instead of later inside the key set.
    return Preconditions.checkNotNullFromProvides(BiometricViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy-holder idiom: INSTANCE is created the first time InstanceHolder is touched, and the JVM's
   * class initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final BiometricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BiometricViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
