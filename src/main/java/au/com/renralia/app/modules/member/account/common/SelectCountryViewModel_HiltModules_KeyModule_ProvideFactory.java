/*
 * Hands Dagger the key-set string for SelectCountryViewModel through one shared, stateless
 * factory.
 */
package au.com.renralia.app.modules.member.account.common;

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
public final class SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the single instance from InstanceHolder; the factory holds no state, so one is
  // enough.
  public static SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check rejects a null from KeyModule.provide(); that method returns a fixed string,
    // so this returns it unchanged.
    return Preconditions.checkNotNullFromProvides(SelectCountryViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when this holder is first initialized, on the first create() call.
  private static final class InstanceHolder {
    private static final SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
