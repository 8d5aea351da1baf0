/*
 * Hilt modules that register CasinoTableListViewModel: one adds its class-name key to the set of
 * known view model keys, and the other binds the view model under that same key in the view model
 * map.
 */
package au.com.renralia.app.modules.common.casino.viewmodel;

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

/**
 * Holder class only; the private constructor prevents instances.
 */
@OriginatingElement(
    topLevelClass = CasinoTableListViewModel.class
)
public final class CasinoTableListViewModel_HiltModules {
  private CasinoTableListViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component so that the key set is available to Hilt's view
   * model factory.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key to the KeySet multibinding; the string must equal the StringKey
     * used in BindsModule below.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.common.casino.viewmodel.CasinoTableListViewModel";
    }
  }

  /**
   * Installed in the view model component, where each Hilt view model is created.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key string to CasinoTableListViewModel in the HiltViewModelMap, so a lookup by that
     * key yields an instance built by CasinoTableListViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.common.casino.viewmodel.CasinoTableListViewModel")
    public abstract ViewModel binds(CasinoTableListViewModel vm);
  }
}
