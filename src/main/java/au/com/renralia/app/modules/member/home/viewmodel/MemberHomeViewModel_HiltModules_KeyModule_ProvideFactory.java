/*
 * Exposes the key string from KeyModule.provide as a Factory of String. The factory is shared
 * through a single instance held in a nested class. Both get and the static provide pass the value
 * through checkNotNullFromProvides, which throws if the module ever returns null.
 */
package au.com.renralia.app.modules.member.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first calls instance. Java class initialization
   * therefore builds INSTANCE exactly once, even if several threads call create at the same time.
   */
  public static final class InstanceHolder {
    private static final MemberHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MemberHomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
