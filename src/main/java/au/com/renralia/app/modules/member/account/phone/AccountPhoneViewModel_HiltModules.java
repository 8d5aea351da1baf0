/*
 * Registers AccountPhoneViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class's fully qualified name to the key set.
 * BindsModule, installed in the view model component, puts the view model into the map under that
 * same string as a ViewModel.
 */
package au.com.renralia.app.modules.member.account.phone;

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
    topLevelClass = AccountPhoneViewModel.class
)
public final class AccountPhoneViewModel_HiltModules {
  private AccountPhoneViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.account.phone.AccountPhoneViewModel";
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.phone.AccountPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPhoneViewModel vm);
  }
}
