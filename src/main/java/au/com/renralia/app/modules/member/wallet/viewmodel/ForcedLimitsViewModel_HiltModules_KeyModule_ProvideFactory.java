/*
 * Exposes KeyModule's key string as a Dagger Factory<String>, and create always hands back one
 * shared, stateless instance from InstanceHolder. Both get and provide return the string from
 * KeyModule.provide after checkNotNullFromProvides, which throws if that method ever returns null.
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
public final class ForcedLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForcedLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForcedLimitsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first getInstance call, under JVM class-initialization
   * rules, which yields a single INSTANCE without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ForcedLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForcedLimitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ForcedLimitsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
