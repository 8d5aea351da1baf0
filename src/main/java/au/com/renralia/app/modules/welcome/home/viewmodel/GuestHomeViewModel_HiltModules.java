/*
 * Registers GuestHomeViewModel with Hilt's view-model lookup through two modules keyed by the same
 * class-name string. KeyModule adds the key to a set in the activity-retained component, and
 * BindsModule binds the view model into a string-keyed map in the view-model component.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel;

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
    topLevelClass = GuestHomeViewModel.class
)
public final class GuestHomeViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, never instantiated.
   */
  private GuestHomeViewModel_HiltModules() {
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
      // Must match the StringKey below character for character, since the set entry and the map
      // entry are paired by this string.
      return "au.com.renralia.app.modules.welcome.home.viewmodel.GuestHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.welcome.home.viewmodel.GuestHomeViewModel")
    public abstract ViewModel binds(GuestHomeViewModel vm);
  }
}
