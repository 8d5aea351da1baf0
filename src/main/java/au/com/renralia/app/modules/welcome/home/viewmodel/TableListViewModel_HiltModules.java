/*
 * Registers TableListViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the HiltViewModelMap key set in the activity-retained component. BindsModule
 * places the view model into a ViewModel map under that same string key in the view model
 * component. The two strings must match exactly, so renaming or moving the class means changing
 * both.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel;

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
    topLevelClass = TableListViewModel.class
)
public final class TableListViewModel_HiltModules {
  /**
   * This outer class only holds the two nested modules; the private constructor keeps it from
   * being created.
   */
  private TableListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "au.com.renralia.app.modules.welcome.home.viewmodel.TableListViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.welcome.home.viewmodel.TableListViewModel")
    public abstract ViewModel binds(TableListViewModel vm);
  }
}
