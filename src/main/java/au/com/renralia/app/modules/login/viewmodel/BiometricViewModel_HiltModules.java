/*
 * Registers BiometricViewModel with Hilt's view-model lookup using two modules keyed by the
 * class's fully qualified name. One module adds that name to a key set, and the other binds the
 * instance into a map under the same string key. The two strings must match exactly.
 */
package au.com.renralia.app.modules.login.viewmodel;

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
    topLevelClass = BiometricViewModel.class
)
public final class BiometricViewModel_HiltModules {
  /**
   * Holder class only, so it cannot be instantiated.
   */
  private BiometricViewModel_HiltModules() {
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
      // If the class is renamed or moved, this literal must change too, along with the map key
      // below.
      return "au.com.renralia.app.modules.login.viewmodel.BiometricViewModel";
    }
  }

  /**
   * Installed in the view-model component, which builds the actual instance each time the key is
   * requested.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key string to BiometricViewModel as a ViewModel. Hilt resolves the instance through
     * BiometricViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.login.viewmodel.BiometricViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BiometricViewModel vm);
  }
}
