/*
 * Registers ExMomentsTableListViewModel with Hilt's view-model lookup in two halves keyed by the
 * same class-name string. BindsModule, installed in the view-model component, maps that key to the
 * view model. KeyModule, installed in the activity-retained component, adds the key to Hilt's key
 * set.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel;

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
    topLevelClass = ExMomentsTableListViewModel.class
)
public final class ExMomentsTableListViewModel_HiltModules {
  private ExMomentsTableListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under this string key in Hilt's view-model map.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExMomentsTableListViewModel vm);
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
      // Must equal the map key on BindsModule.binds character for character, or the key set and
      // the map fall out of step.
      return "au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel";
    }
  }
}
