/*
 * Registers DiningTableListViewModel with Hilt's ViewModel lookup, keyed by its fully qualified
 * class name. BindsModule, installed in the ViewModel component, puts the instance into the
 * ViewModel map under that key. KeyModule, installed in the activity-retained component, adds the
 * same string to the key set. The two strings must match exactly, or the map entry cannot be found
 * by its key.
 */
package au.com.renralia.app.modules.common.dining.viewmodel;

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
    topLevelClass = DiningTableListViewModel.class
)
public final class DiningTableListViewModel_HiltModules {
  private DiningTableListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.dining.viewmodel.DiningTableListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiningTableListViewModel vm);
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
      return "au.com.renralia.app.modules.common.dining.viewmodel.DiningTableListViewModel";
    }
  }
}
