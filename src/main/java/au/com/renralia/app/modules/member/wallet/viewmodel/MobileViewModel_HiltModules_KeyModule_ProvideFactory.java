/*
 * Supplies MobileViewModel's key string to the set binding. create() always returns the single
 * INSTANCE, and get() and provide() both return KeyModule.provide() after a null check.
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
public final class MobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module would throw NullPointerException here instead of reaching the
    // set.
    return Preconditions.checkNotNullFromProvides(MobileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the singleton is built once, lazily, by
   * class initialisation.
   */
  public static final class InstanceHolder {
    private static final MobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
