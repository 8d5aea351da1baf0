/*
 * Supplies TopUpViewModel's key string to the dependency graph as a stateless Factory<String> that
 * delegates to KeyModule.provide. Because the factory holds no state, create hands out one shared
 * instance kept in InstanceHolder, which the JVM initialises on first access.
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
    "rawtypes"
})
public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(TopUpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
