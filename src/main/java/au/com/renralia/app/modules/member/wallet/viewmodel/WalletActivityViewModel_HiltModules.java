/*
 * Makes WalletActivityViewModel known to Hilt. BindsModule, installed in ViewModelComponent, puts
 * the view model into the ViewModel map keyed by its fully qualified class name. KeyModule,
 * installed in ActivityRetainedComponent, contributes that same name to the key set. Both strings
 * must match exactly, or the key set would name a view model the map cannot supply.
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
    topLevelClass = WalletActivityViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletActivityViewModel_HiltModules {
  private WalletActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.WalletActivityViewModel")
    public abstract ViewModel binds(WalletActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Private constructor, because KeyModule only exposes a static provider method and no instance
     * is needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.wallet.viewmodel.WalletActivityViewModel";
    }
  }
}
