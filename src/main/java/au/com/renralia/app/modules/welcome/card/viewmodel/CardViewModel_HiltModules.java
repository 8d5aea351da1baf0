/*
 * Registers CardViewModel with Hilt's view-model support in two parts. BindsModule, in the
 * view-model component, puts the view model into a string-keyed map under its fully qualified
 * class name. KeyModule, in the activity-retained component, adds the same name to a key set. The
 * two strings must stay identical for the key to match its map entry.
 */
package au.com.renralia.app.modules.welcome.card.viewmodel;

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
    topLevelClass = CardViewModel.class
)
public final class CardViewModel_HiltModules {
  private CardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.welcome.card.viewmodel.CardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardViewModel vm);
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
      return "au.com.renralia.app.modules.welcome.card.viewmodel.CardViewModel";
    }
  }
}
