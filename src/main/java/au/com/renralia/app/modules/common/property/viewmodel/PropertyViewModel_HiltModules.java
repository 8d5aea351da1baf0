/*
 * Registers PropertyViewModel with Hilt's view model support through two modules that share one
 * key, the class's fully qualified name. BindsModule, installed in ViewModelComponent, puts the
 * view model into the HiltViewModelMap under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set. The StringKey value and the
 * string KeyModule returns must stay identical for the map entry and the key set to line up.
 */
package au.com.renralia.app.modules.common.property.viewmodel;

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
    topLevelClass = PropertyViewModel.class
)
public final class PropertyViewModel_HiltModules {
  /**
   * Serves only as a namespace for the two nested modules, so the private constructor blocks
   * instantiation.
   */
  private PropertyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.common.property.viewmodel.PropertyViewModel")
    public abstract ViewModel binds(PropertyViewModel vm);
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
      return "au.com.renralia.app.modules.common.property.viewmodel.PropertyViewModel";
    }
  }
}
