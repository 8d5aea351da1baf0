/*
 * Registers GuestJoinNowViewModel with Hilt's viewmodel lookup: KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule puts the viewmodel into the
 * ViewModel map under the same string in the viewmodel component. Both literals must stay
 * identical, since the key set and the map entries are matched by that string.
 */
package au.com.renralia.app.modules.welcome.offers.viewmodel;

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
    topLevelClass = GuestJoinNowViewModel.class
)

public final class GuestJoinNowViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the two modules.
   */
  private GuestJoinNowViewModel_HiltModules() {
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
      return "au.com.renralia.app.modules.welcome.offers.viewmodel.GuestJoinNowViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.welcome.offers.viewmodel.GuestJoinNowViewModel")
    public abstract ViewModel binds(GuestJoinNowViewModel vm);
  }
}
