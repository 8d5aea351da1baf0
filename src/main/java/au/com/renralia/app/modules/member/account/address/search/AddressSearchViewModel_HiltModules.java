/*
 * Registers AddressSearchViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to a string set in the activity-retained component. BindsModule
 * maps that same string to the view model in the view model component. The two strings must match
 * for the lookup to connect the key to the binding.
 */
package au.com.renralia.app.modules.member.account.address.search;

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
    topLevelClass = AddressSearchViewModel.class
)
public final class AddressSearchViewModel_HiltModules {
  private AddressSearchViewModel_HiltModules() {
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
      // The string is the view model class's fully qualified name, spelled exactly as in the
      // BindsModule StringKey.
      return "au.com.renralia.app.modules.member.account.address.search.AddressSearchViewModel";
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
    @StringKey("au.com.renralia.app.modules.member.account.address.search.AddressSearchViewModel")
    public abstract ViewModel binds(AddressSearchViewModel vm);
  }
}
