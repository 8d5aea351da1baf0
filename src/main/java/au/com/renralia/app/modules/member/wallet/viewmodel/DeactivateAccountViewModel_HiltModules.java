/*
 * Registers DeactivateAccountViewModel with Hilt's view model lookup through two modules that must
 * carry the identical fully qualified class name.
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
    topLevelClass = DeactivateAccountViewModel.class
)
public final class DeactivateAccountViewModel_HiltModules {
  private DeactivateAccountViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, this binds the view model into the HiltViewModelMap map under
   * that name and exposes it as the ViewModel base type.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.DeactivateAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeactivateAccountViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this adds the same name to the HiltViewModelMap key
   * set. Editing one string without the other breaks the pairing between the key set and the map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.wallet.viewmodel.DeactivateAccountViewModel";
    }
  }
}
