/*
 * Hands the key-set string from SelfExclusionDetailsViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<String>. The factory has no state, so create returns one shared instance kept in a
 * nested holder class. Both get and the static provide pass the module's result through a null
 * check before returning it.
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
public final class SelfExclusionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfExclusionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key fails here rather
   * than later inside the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfExclusionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when instance() first touches this class, and
   * class initialisation guarantees it is created once without explicit locking.
   */
  public static final class InstanceHolder {
    private static final SelfExclusionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfExclusionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelfExclusionDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
