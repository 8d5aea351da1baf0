/*
 * Dagger factory for the HiltViewModelMap.KeySet string that KeyModule contributes. It holds no
 * state, so create hands back one shared instance kept in the lazily initialised InstanceHolder.
 * get and the static provide both delegate to KeyModule.provide and reject a null result.
 */
package au.com.renralia.app.modules.common.property.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a Provides
    // binding not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(PropertyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
