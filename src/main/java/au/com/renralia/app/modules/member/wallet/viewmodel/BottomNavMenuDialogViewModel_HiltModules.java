/*
 * Registers BottomNavMenuDialogViewModel with Hilt's view model lookup under its fully qualified
 * class name, using two modules whose strings must match exactly.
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
    topLevelClass = BottomNavMenuDialogViewModel.class
)
public final class BottomNavMenuDialogViewModel_HiltModules {
  private BottomNavMenuDialogViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, this puts the view model into the HiltViewModelMap map, keyed
   * by the class-name string and typed as the ViewModel base class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BottomNavMenuDialogViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this adds the same class name to the HiltViewModelMap
   * key set. Changing this string without the map key breaks the pairing between the key set and
   * the map.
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.BottomNavMenuDialogViewModel";
    }
  }
}
