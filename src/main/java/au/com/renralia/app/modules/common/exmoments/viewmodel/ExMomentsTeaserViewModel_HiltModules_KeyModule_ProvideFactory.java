/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance held in
 * InstanceHolder, which is created when that holder class is first initialized.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExMomentsTeaserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExMomentsTeaserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, which works because the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; that method returns a constant string, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(ExMomentsTeaserViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ExMomentsTeaserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExMomentsTeaserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ExMomentsTeaserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
