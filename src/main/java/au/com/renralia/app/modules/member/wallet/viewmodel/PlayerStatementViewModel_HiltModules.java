/*
 * Registers PlayerStatementViewModel with Hilt's view-model lookup in two parts: BindsModule,
 * installed in ViewModelComponent, puts the object into a map under its fully qualified class
 * name, and KeyModule, installed in ActivityRetainedComponent, adds that same name to the key set.
 * Both strings must stay identical, or the key would not match its map entry.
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
    topLevelClass = PlayerStatementViewModel.class
)
public final class PlayerStatementViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules only.
   */
  private PlayerStatementViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger uses it so that the map entry for this key is
     * supplied by the PlayerStatementViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.PlayerStatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerStatementViewModel vm);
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.PlayerStatementViewModel";
    }
  }
}
