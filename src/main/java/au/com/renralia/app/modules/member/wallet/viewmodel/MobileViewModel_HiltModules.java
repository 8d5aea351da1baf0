/*
 * Registers MobileViewModel with Hilt. KeyModule, in the activity-retained component, adds the
 * fully qualified class name to the KeySet-qualified string set. BindsModule, in the view-model
 * component, maps that same string to the MobileViewModel instance exposed as ViewModel.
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
    topLevelClass = MobileViewModel.class
)
public final class MobileViewModel_HiltModules {
  private MobileViewModel_HiltModules() {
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
      // Has to match the StringKey on binds below exactly, so a renamed or moved class needs both
      // strings updated together.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.MobileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.MobileViewModel")
    public abstract ViewModel binds(MobileViewModel vm);
  }
}
