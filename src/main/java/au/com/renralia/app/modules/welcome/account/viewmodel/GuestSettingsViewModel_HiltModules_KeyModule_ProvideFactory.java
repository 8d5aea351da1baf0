/*
 * Supplies the GuestSettingsViewModel key string to Dagger as a stateless Factory, shared as one
 * instance through the holder class.
 */
package au.com.renralia.app.modules.welcome.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GuestSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(GuestSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's field is created when the holder class is first loaded, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    private static final GuestSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
