/*
 * Registers WalletSearchResultsViewModel with Hilt under its fully qualified class name. KeyModule
 * adds that name to the key set in the activity-retained component. BindsModule puts the view
 * model, typed as ViewModel, into the view-model component's map under the same string.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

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
    topLevelClass = WalletSearchResultsViewModel.class
)
public final class WalletSearchResultsViewModel_HiltModules {
  private WalletSearchResultsViewModel_HiltModules() {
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
      // Must match the StringKey on binds character for character, so renaming or moving the class
      // means updating both strings.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchResultsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchResultsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WalletSearchResultsViewModel vm);
  }
}
