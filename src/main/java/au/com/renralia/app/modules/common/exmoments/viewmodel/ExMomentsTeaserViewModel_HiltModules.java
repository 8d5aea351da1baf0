/*
 * Registers ExMomentsTeaserViewModel by its fully qualified class name. KeyModule adds that name
 * to a key set in ActivityRetainedComponent, and BindsModule binds the view model into a ViewModel
 * map in ViewModelComponent under the same string key. The two strings must match exactly, or the
 * key set and the map will not line up.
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
    topLevelClass = ExMomentsTeaserViewModel.class
)
public final class ExMomentsTeaserViewModel_HiltModules {
  private ExMomentsTeaserViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on binds below.
      return "au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTeaserViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTeaserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExMomentsTeaserViewModel vm);
  }
}
