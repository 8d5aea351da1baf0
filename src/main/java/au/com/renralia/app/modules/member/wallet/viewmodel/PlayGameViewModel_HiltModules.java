/*
 * Registers PlayGameViewModel with Hilt's view model lookup in two halves that must agree.
 * BindsModule, installed in ViewModelComponent, adds the view model to the HiltViewModelMap under
 * its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that
 * same name to the view model key set.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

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
    topLevelClass = PlayGameViewModel.class
)
public final class PlayGameViewModel_HiltModules {
  private PlayGameViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string that KeyModule.provide returns; if the two differ, the
     * name in the key set matches no map entry.
     */
    @Binds
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PlayGameViewModel vm);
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel";
    }
  }
}
