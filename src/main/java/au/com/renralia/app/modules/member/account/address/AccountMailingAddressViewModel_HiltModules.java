/*
 * Hooks AccountMailingAddressViewModel into Hilt's view model lookup. Hilt's view model factory
 * checks the class-name string in the activity-retained key set to decide that Hilt builds this
 * class. The map entry inside each ViewModelComponent then supplies the instance, with Dagger
 * resolving its constructor dependencies. The two halves connect only through that shared string.
 */
package au.com.renralia.app.modules.member.account.address;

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
 * Registers the view model with Hilt in two parts: a binding into the view model map, and its
 * class name into the key set.
 */
@OriginatingElement(
    topLevelClass = AccountMailingAddressViewModel.class
)
public final class AccountMailingAddressViewModel_HiltModules {
  /**
   * Only the nested modules are used, and the outer class has no instances.
   */
  private AccountMailingAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the fully qualified class name and the value returned by
     * KeyModule.provide. A rename that leaves either string behind means the view model can no
     * longer be found by that name.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMailingAddressViewModel vm);
  }

  /**
   * This is installed in ActivityRetainedComponent, unlike BindsModule, so the key set exists
   * outside any ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * provide() is static, so Dagger calls it without creating the module.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel";
    }
  }
}
