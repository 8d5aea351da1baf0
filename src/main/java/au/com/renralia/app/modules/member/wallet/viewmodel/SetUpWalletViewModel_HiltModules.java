/*
 * Registers SetUpWalletViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule, installed in ViewModelComponent, maps that string to the view model.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to a key set, so the two
 * literals must stay identical.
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
    topLevelClass = SetUpWalletViewModel.class
)
public final class SetUpWalletViewModel_HiltModules {
  private SetUpWalletViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the view model as its ViewModel supertype under the string key, without any
     * construction code of its own.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.SetUpWalletViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetUpWalletViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every call yields the same key string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.SetUpWalletViewModel";
    }
  }
}
