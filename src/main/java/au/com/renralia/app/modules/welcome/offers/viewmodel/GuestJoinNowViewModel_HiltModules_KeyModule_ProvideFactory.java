/*
 * Supplies the viewmodel key string from GuestJoinNowViewModel_HiltModules.KeyModule to Dagger
 * through one shared factory instance. get() and the static provide() both end in
 * KeyModule.provide(), with a null check added by checkNotNullFromProvides.
 */
package au.com.renralia.app.modules.welcome.offers.viewmodel;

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
public final class GuestJoinNowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestJoinNowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null;
    // KeyModule.provide() returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(GuestJoinNowViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder creates INSTANCE only when the holder class is first loaded, so create()
  // always returns that same object.
  public static final class InstanceHolder {
    private static final GuestJoinNowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestJoinNowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GuestJoinNowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
