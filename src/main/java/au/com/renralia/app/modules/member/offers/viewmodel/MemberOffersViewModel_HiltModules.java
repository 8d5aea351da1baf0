/*
 * Registers MemberOffersViewModel with Hilt's view model lookup: KeyModule adds its class name to
 * the key set in the activity-retained component, and BindsModule puts the view model into a map
 * under that same name in the view model component.
 */
package au.com.renralia.app.modules.member.offers.viewmodel;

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
    topLevelClass = MemberOffersViewModel.class
)
public final class MemberOffersViewModel_HiltModules {
  private MemberOffersViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds, since the key set and the map are matched
      // by this name.
      return "au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberOffersViewModel vm);
  }
}
