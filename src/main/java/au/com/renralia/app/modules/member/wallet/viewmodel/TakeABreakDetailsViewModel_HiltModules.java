/*
 * Registers TakeABreakDetailsViewModel with Hilt's view model lookup in two halves: KeyModule adds
 * the fully qualified class name to a string key set in the activity-retained component, and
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
    topLevelClass = TakeABreakDetailsViewModel.class
)
public final class TakeABreakDetailsViewModel_HiltModules {
  private TakeABreakDetailsViewModel_HiltModules() {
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
      // Must match the StringKey on binds below character for character, because the key set entry
      // and the map entry are paired only by this text.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.TakeABreakDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TakeABreakDetailsViewModel vm);
  }
}
