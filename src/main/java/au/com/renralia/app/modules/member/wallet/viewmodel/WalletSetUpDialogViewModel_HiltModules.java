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

/**
 * Registers WalletSetUpDialogViewModel with Hilt's view model lookup in two halves keyed by the
 * same fully qualified class name. KeyModule adds that name to a string key set in the
 * activity-retained component. BindsModule maps the same name to the view model in the view model
 * component. The two strings must match exactly, or the key will not find the binding.
 */
@OriginatingElement(
    topLevelClass = WalletSetUpDialogViewModel.class
)
public final class WalletSetUpDialogViewModel_HiltModules {
  private WalletSetUpDialogViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on BindsModule.binds below.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.WalletSetUpDialogViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.WalletSetUpDialogViewModel")
    public abstract ViewModel binds(WalletSetUpDialogViewModel vm);
  }
}
