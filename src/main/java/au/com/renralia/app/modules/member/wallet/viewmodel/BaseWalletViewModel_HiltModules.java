/*
 * Registers BaseWalletViewModel with Hilt's view-model lookup, using its fully qualified class
 * name as the key. KeyModule adds that name to the key set in ActivityRetainedComponent.
 * BindsModule maps the same name to the instance, typed as ViewModel, in ViewModelComponent. The
 * two strings must stay identical.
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
    topLevelClass = BaseWalletViewModel.class
)
public final class BaseWalletViewModel_HiltModules {
  private BaseWalletViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; otherwise the key set and the map no longer refer
      // to the same entry.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.BaseWalletViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.BaseWalletViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseWalletViewModel vm);

    private BindsModule() {
    }
  }
}
