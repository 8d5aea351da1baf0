/*
 * Registers JackpotViewModel with Hilt's view model lookup in two halves. One module binds the
 * class into a ViewModel map inside the view model component, keyed by its fully qualified class
 * name. The other adds that same name to a key set in the activity-retained component. The two
 * strings must stay identical for the lookup to match.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel;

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
    topLevelClass = JackpotViewModel.class
)
public final class JackpotViewModel_HiltModules {
  private JackpotViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds JackpotViewModel as a ViewModel into the map under the string key below, so its
     * factory is found by class name.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(JackpotViewModel vm);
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
      // Must equal the StringKey on binds above; renaming or moving the class requires changing
      // both strings.
      return "au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel";
    }
  }
}
