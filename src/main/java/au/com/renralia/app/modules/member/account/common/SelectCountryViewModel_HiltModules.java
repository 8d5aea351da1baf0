/*
 * Registers SelectCountryViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule, in ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name, and KeyModule, in ActivityRetainedComponent, adds that same name to a key set. The
 * two string literals must stay identical so the key-set entry and the map key name the same view
 * model.
 */
package au.com.renralia.app.modules.member.account.common;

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
    topLevelClass = SelectCountryViewModel.class
)
public final class SelectCountryViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two modules.
   */
  private SelectCountryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.common.SelectCountryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCountryViewModel vm);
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
      return "au.com.renralia.app.modules.member.account.common.SelectCountryViewModel";
    }
  }
}
