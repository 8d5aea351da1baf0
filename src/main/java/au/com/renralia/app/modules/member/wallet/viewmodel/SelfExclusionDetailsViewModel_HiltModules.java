/*
 * Registers SelfExclusionDetailsViewModel with Hilt's view model lookup through two modules that
 * share one string, the class's fully qualified name. BindsModule puts the view model into a map
 * in ViewModelComponent under that key. KeyModule adds the same key to a set in
 * ActivityRetainedComponent, so the two literals must stay identical for the set and the map to
 * line up.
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
    topLevelClass = SelfExclusionDetailsViewModel.class
)
public final class SelfExclusionDetailsViewModel_HiltModules {
  private SelfExclusionDetailsViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so only the binding declaration below is used.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds, not Provides, so the map entry just exposes the view model as its ViewModel supertype
     * under the string key, with no construction code of its own.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.SelfExclusionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelfExclusionDetailsViewModel vm);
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
      // Must stay character-for-character equal to the StringKey on BindsModule.binds.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.SelfExclusionDetailsViewModel";
    }
  }
}
