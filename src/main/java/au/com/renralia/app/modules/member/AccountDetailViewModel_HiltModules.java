/*
 * Registers AccountDetailViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a string-keyed ViewModel map in the ViewModelComponent, and KeyModule adds the same string
 * to the key set in the ActivityRetainedComponent. Both strings equal the class's fully qualified
 * name, so moving or renaming the class means changing both.
 */
package au.com.renralia.app.modules.member;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide; the two entries are matched
     * by that text.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.AccountDetailViewModel")
    @HiltViewModelMap()
    public abstract ViewModel binds(AccountDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set that lists which view models this lookup can build.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.AccountDetailViewModel";
    }
  }
}
