/*
 * Registers JackpotDetailViewModel with the view model lookup through two modules keyed by the
 * same fully qualified class name. BindsModule, in the view-model component, puts the view model
 * into a string-keyed map of ViewModel. KeyModule, in the activity-retained component, adds that
 * same name to a key set.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel;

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
    topLevelClass = JackpotDetailViewModel.class
)
public final class JackpotDetailViewModel_HiltModules {
  private JackpotDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical, because the set
     * entry and the map entry refer to the same view model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(JackpotDetailViewModel vm);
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
      return "au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotDetailViewModel";
    }
  }
}
