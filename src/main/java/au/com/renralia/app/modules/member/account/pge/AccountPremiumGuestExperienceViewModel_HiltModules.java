/*
 * Registers AccountPremiumGuestExperienceViewModel with Hilt's view model lookup through two
 * nested modules. One adds its class name to a key set in the activity-retained component. The
 * other binds the view model as a ViewModel under the same name in the view model component.
 */
package au.com.renralia.app.modules.member.account.pge;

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
    topLevelClass = AccountPremiumGuestExperienceViewModel.class
)
public final class AccountPremiumGuestExperienceViewModel_HiltModules {
  private AccountPremiumGuestExperienceViewModel_HiltModules() {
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
      // Must stay identical to the @StringKey on binds below, since both name the same view model:
      // this one in the key set, that one in the map.
      return "au.com.renralia.app.modules.member.account.pge.AccountPremiumGuestExperienceViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.pge.AccountPremiumGuestExperienceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        AccountPremiumGuestExperienceViewModel vm);
  }
}
