/*
 * Serves the DeactivateAccountViewModel key-module string as a Factory<String> through one shared,
 * stateless factory object.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the InstanceHolder singleton, which is created when that nested class is first
  // initialized, so every caller receives the same factory.
  public static DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls KeyModule.provide() and rejects a null result through checkNotNullFromProvides;
  // otherwise the string passes through unchanged.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeactivateAccountViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
