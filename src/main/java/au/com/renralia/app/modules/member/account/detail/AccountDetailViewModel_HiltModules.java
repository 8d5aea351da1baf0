/*
 * Registers AccountDetailViewModel with Hilt's view model support. BindsModule puts the view model
 * into a ViewModel map in ViewModelComponent, keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set in ActivityRetainedComponent.
 */
package au.com.renralia.app.modules.member.account.detail;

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
    topLevelClass = AccountDetailViewModel.class
)
public final class AccountDetailViewModel_HiltModules {
  private AccountDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the HiltViewModelMap under the string key. This key must match the
     * string returned by KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.account.detail.AccountDetailViewModel")
    public abstract ViewModel binds(AccountDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to the HiltViewModelMap key set. Changing the string here
     * without changing the StringKey above would split the two entries.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.account.detail.AccountDetailViewModel";
    }
  }
}
