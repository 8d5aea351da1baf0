/*
 * Registers BarsClubsTableListViewModel with Hilt's ViewModel support through two modules keyed by
 * the same fully qualified class name string. BindsModule puts the view model into the ViewModel
 * map of ViewModelComponent, and KeyModule adds the same key to the key set in
 * ActivityRetainedComponent; the two strings must stay identical for the map entry to be matched.
 */
package au.com.renralia.app.modules.common.barsclubs.viewmodel;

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
    topLevelClass = BarsClubsTableListViewModel.class
)
public final class BarsClubsTableListViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private BarsClubsTableListViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so no provides method is needed to
     * build it.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.barsclubs.viewmodel.BarsClubsTableListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BarsClubsTableListViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.common.barsclubs.viewmodel.BarsClubsTableListViewModel";
    }
  }
}
