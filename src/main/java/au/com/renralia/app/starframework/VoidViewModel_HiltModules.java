/*
 * Registers VoidViewModel with Hilt's view-model lookup through two modules that share one key
 * string. KeyModule adds the class name to a key set in ActivityRetainedComponent, and BindsModule
 * maps that same name to the VoidViewModel instance in ViewModelComponent.
 */
package au.com.renralia.app.starframework;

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
    topLevelClass = VoidViewModel.class
)
public final class VoidViewModel_HiltModules {
  private VoidViewModel_HiltModules() {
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
      // Must match the @StringKey used in BindsModule below, since both name the same view model.
      return "au.com.renralia.app.starframework.VoidViewModel";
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
    @StringKey("au.com.renralia.app.starframework.VoidViewModel")
    public abstract ViewModel binds(VoidViewModel vm);
  }
}
