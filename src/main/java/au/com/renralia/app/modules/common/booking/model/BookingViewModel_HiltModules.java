/*
 * Registers BookingViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set in the activity-retained component. BindsModule maps that same
 * string to the view model in the view-model component.
 */
package au.com.renralia.app.modules.common.booking.model;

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
    topLevelClass = BookingViewModel.class
)
public final class BookingViewModel_HiltModules {
  private BookingViewModel_HiltModules() {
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
      // This string must match the StringKey on binds exactly; if the two differ, the key set and
      // the map no longer line up.
      return "au.com.renralia.app.modules.common.booking.model.BookingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.booking.model.BookingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BookingViewModel vm);
  }
}
