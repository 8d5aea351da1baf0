/*
 * Serves KeyModule.provide as a stateless Factory<String> for the view model key set. Both get and
 * the static provide end in the same null-checked call, so every call yields the same class name
 * string.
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
public final class PlayGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(PlayGameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is built when this holder class is first initialised, which happens on the
   * first getInstance call.
   */
  public static final class InstanceHolder {
    private static final PlayGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayGameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlayGameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
