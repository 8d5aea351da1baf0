/*
 * Registers HotelSpaTableListViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the ViewModel map of the view-model component under its fully qualified
 * class-name key. KeyModule adds the same string to the key set in the activity-retained
 * component. The two strings are kept identical so that the key set and the map entry agree.
 */
package au.com.renralia.app.modules.common.hotelsspa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = HotelSpaTableListViewModel.class
)
public final class HotelSpaTableListViewModel_HiltModules {
  private HotelSpaTableListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.common.hotelsspa.viewmodel.HotelSpaTableListViewModel")
    public abstract ViewModel binds(HotelSpaTableListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.common.hotelsspa.viewmodel.HotelSpaTableListViewModel";
    }
  }
}
