/*
 * Registers AccountFaqsViewModel with Hilt through two Dagger modules. One binds the view model
 * into a string-keyed ViewModel map in the view-model component. The other adds the same
 * class-name string to a key set in the activity-retained component.
 */
package au.com.renralia.app.modules.member.account.faqs;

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
    topLevelClass = AccountFaqsViewModel.class
)
public final class AccountFaqsViewModel_HiltModules {
  private AccountFaqsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the exact string that KeyModule.provide returns, because entries in the
     * key set and the map are matched by this name.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.faqs.AccountFaqsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountFaqsViewModel vm);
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
      return "au.com.renralia.app.modules.member.account.faqs.AccountFaqsViewModel";
    }
  }
}
