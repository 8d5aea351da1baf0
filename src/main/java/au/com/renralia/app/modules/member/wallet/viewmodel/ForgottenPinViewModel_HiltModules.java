/*
 * Registers ForgottenPinViewModel with Hilt's view model lookup under one key string used twice.
 * KeyModule, in the activity-retained component, contributes the class name to the key set.
 * BindsModule, in the view model component, maps the identical string to the view model as a
 * ViewModel. If the two strings drift apart, lookup by that key fails to find the binding.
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
    topLevelClass = ForgottenPinViewModel.class
)
public final class ForgottenPinViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since only the nested modules are read by the
   * injection framework.
   */
  private ForgottenPinViewModel_HiltModules() {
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.ForgottenPinViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.ForgottenPinViewModel")
    public abstract ViewModel binds(ForgottenPinViewModel vm);
  }
}
