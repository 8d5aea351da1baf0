/*
 * Registers MarketCommViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the ViewModel map under its fully
 * qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name
 * to the key set. The two strings are identical, which lets the key set and the map refer to the
 * same binding.
 */
package au.com.renralia.app.modules.member.account.marketcommunication;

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
    topLevelClass = MarketCommViewModel.class
)
public final class MarketCommViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private MarketCommViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel")
    public abstract ViewModel binds(MarketCommViewModel vm);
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
      return "au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel";
    }
  }
}
