/*
 * Registers GuestSettingsViewModel with Hilt's view model support. KeyModule adds its class name
 * to the key set in the activity-retained component, and BindsModule maps the same string to the
 * view model in the view model component.
 */
package au.com.renralia.app.modules.welcome.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = GuestSettingsViewModel.class
)
public final class GuestSettingsViewModel_HiltModules {
  private GuestSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, because the key set and the map are matched by
      // this string.
      return "au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of building, so the view model's own factory creates it and this only exposes
     * it as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuestSettingsViewModel vm);
  }
}
