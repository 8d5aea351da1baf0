/*
 * Registers EulaViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, puts the instance into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds that same name to the key set. The
 * name in both modules must match exactly for the view model to be found.
 */
package au.com.renralia.app.modules.launch.viewmodel;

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
    topLevelClass = EulaViewModel.class
)
public final class EulaViewModel_HiltModules {
  /**
   * Private so the class serves only as a holder for the two nested modules.
   */
  private EulaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.launch.viewmodel.EulaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EulaViewModel vm);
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
      // Must stay identical to the @StringKey string on binds above, or the key set and the map
      // will disagree.
      return "au.com.renralia.app.modules.launch.viewmodel.EulaViewModel";
    }
  }
}
