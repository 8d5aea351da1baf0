/*
 * Supplies the view-model key string from KeyModule.provide() to the dependency graph. The factory
 * holds no state, so a single shared object is kept in InstanceHolder, and create() returns it.
 */
package au.com.renralia.app.modules.common.gettinghere.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GettingHereViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GettingHereViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, so a null
    // never enters the key set.
    return Preconditions.checkNotNullFromProvides(GettingHereViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GettingHereViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GettingHereViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
