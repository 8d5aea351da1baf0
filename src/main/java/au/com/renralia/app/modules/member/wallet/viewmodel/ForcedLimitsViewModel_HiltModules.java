/*
 * Registers ForcedLimitsViewModel with Hilt's view model lookup in two halves that share one key
 * string. KeyModule, in the activity-retained component, adds the fully qualified class name to
 * the key set. BindsModule, in the view model component, maps that same string to the view model
 * as a ViewModel. The two strings must stay identical, or lookup by key will not find the binding.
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
    topLevelClass = ForcedLimitsViewModel.class
)
public final class ForcedLimitsViewModel_HiltModules {
  /**
   * The private constructor keeps this container uninstantiable; only its nested modules take part
   * in injection.
   */
  private ForcedLimitsViewModel_HiltModules() {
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.ForcedLimitsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.ForcedLimitsViewModel")
    public abstract ViewModel binds(ForcedLimitsViewModel vm);
  }
}
