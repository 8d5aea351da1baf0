/*
 * Registers TakeABreakSetTimeViewModel with Hilt's view model lookup in two halves: KeyModule puts
 * the fully qualified class name into a string key set in the activity-retained component, and
 * BindsModule maps that same string to the view model in the view model component.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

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
    topLevelClass = TakeABreakSetTimeViewModel.class
)
public final class TakeABreakSetTimeViewModel_HiltModules {
  private TakeABreakSetTimeViewModel_HiltModules() {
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
      // Has to equal the StringKey on binds below exactly, since the key set entry and the map
      // entry are linked only by this string.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakSetTimeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakSetTimeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TakeABreakSetTimeViewModel vm);
  }
}
