/*
 * Registers AccountNewPinViewModel with Hilt's view-model lookup through two nested modules that
 * share one class-name string. BindsModule, in the view-model component, maps that string to the
 * view model instance. KeyModule, in the activity-retained component, adds the same string to the
 * key set.
 */
package au.com.renralia.app.modules.member.account.pin;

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

/**
 * Hilt modules that register AccountNewPinViewModel so it can be looked up by its class name.
 */
@OriginatingElement(
    topLevelClass = AccountNewPinViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountNewPinViewModel_HiltModules {
  // Only holds the nested modules; the private constructor prevents instances.
  private AccountNewPinViewModel_HiltModules() {
  }

  // Abstract because the @Binds method has no body; Dagger supplies the binding itself.
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "nullness:initialization.fields.uninitialized",
      "nullness:method.invocation"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Puts the view model into the Hilt view-model map under its fully qualified class name; this
    // key must equal the string in KeyModule.
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.pin.AccountNewPinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountNewPinViewModel vm);
  }

  // Installed in the activity-retained component so the key set is known before any view-model
  // component exists.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "nullness:initialization.fields.uninitialized",
      "nullness:method.invocation"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the class name to the key set Hilt checks when deciding whether a view model is
    // injectable.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // The literal is not derived from the class, so renaming or moving the view model means
      // editing it here and in BindsModule.
      return "au.com.renralia.app.modules.member.account.pin.AccountNewPinViewModel";
    }
  }
}
