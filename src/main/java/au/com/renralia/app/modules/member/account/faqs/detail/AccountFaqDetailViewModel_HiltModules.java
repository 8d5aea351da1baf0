/*
 * Registers AccountFaqDetailViewModel with Hilt's ViewModel lookup through two Dagger modules. One
 * binds the instance into the ViewModel map, and the other adds the same class-name string to the
 * key set. The two strings must match exactly, because the key set tells Hilt which map entries
 * belong to it.
 */
package au.com.renralia.app.modules.member.account.faqs.detail;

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
    topLevelClass = AccountFaqDetailViewModel.class
)
public final class AccountFaqDetailViewModel_HiltModules {
  private AccountFaqDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.faqs.detail.AccountFaqDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountFaqDetailViewModel vm);
  }

  /**
   * Installed in the activity-retained component, one level above the ViewModel component, so the
   * key set can be read apart from the map binding.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey above, or the key and the map entry no longer pair
      // up.
      return "au.com.renralia.app.modules.member.account.faqs.detail.AccountFaqDetailViewModel";
    }
  }
}
