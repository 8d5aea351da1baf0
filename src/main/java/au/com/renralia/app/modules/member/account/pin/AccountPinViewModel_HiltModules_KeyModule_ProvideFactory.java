/*
 * Supplies AccountPinViewModel's key for Hilt's view-model key set. get and provide both return
 * the constant class name from KeyModule.provide, checked by
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package au.com.renralia.app.modules.member.account.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class AccountPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPinViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens through create.
     */
    private static final AccountPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
