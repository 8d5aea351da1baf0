/*
 * Registers ShadowHomeViewModel with Hilt through two modules keyed by the same class-name string.
 * BindsModule, in the view model component, adds the instance to the Hilt view model map under
 * that key. KeyModule, in the activity-retained component, adds the key to the Hilt key set. The
 * two string literals must stay identical for the map entry and the key to match.
 */
package au.com.renralia.app.modules.common.home.viewmodel;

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
    topLevelClass = ShadowHomeViewModel.class
)
public final class ShadowHomeViewModel_HiltModules {
  /**
   * Private and empty, since the outer class only groups the two nested modules.
   */
  private ShadowHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.home.viewmodel.ShadowHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShadowHomeViewModel vm);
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
      return "au.com.renralia.app.modules.common.home.viewmodel.ShadowHomeViewModel";
    }
  }
}
