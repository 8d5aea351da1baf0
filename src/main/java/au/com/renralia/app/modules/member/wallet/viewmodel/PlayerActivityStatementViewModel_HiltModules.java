/*
 * Registers PlayerActivityStatementViewModel with Hilt's view model lookup through two modules
 * keyed by the same fully qualified class name. BindsModule, in ViewModelComponent, binds the view
 * model into the HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds the name to the
 * key set.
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
    topLevelClass = PlayerActivityStatementViewModel.class
)
public final class PlayerActivityStatementViewModel_HiltModules {
  private PlayerActivityStatementViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must stay identical, or the name in the
     * key set matches no map entry.
     */
    @Binds
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.PlayerActivityStatementViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerActivityStatementViewModel vm);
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.PlayerActivityStatementViewModel";
    }
  }
}
