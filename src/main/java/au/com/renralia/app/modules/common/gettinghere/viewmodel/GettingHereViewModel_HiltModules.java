/*
 * Registers GettingHereViewModel with Hilt's view-model lookup through two modules that share one
 * string key, the class's full name. BindsModule, installed in the view-model component, puts the
 * view model into the map of ViewModel bindings under that key. KeyModule, installed in the
 * activity-retained component, adds the same string to the key set Hilt uses to tell which view
 * models it creates. Both strings must stay identical for the lookup to match.
 */
package au.com.renralia.app.modules.common.gettinghere.viewmodel;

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
    topLevelClass = GettingHereViewModel.class
)
public final class GettingHereViewModel_HiltModules {
  private GettingHereViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.gettinghere.viewmodel.GettingHereViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GettingHereViewModel vm);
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
      return "au.com.renralia.app.modules.common.gettinghere.viewmodel.GettingHereViewModel";
    }
  }
}
