/*
 * Supplies, through Dagger's Factory interface, the String key that
 * AccountDetailViewModel_HiltModules.KeyModule provides, and the qualifier metadata marks it for
 * Hilt's ViewModel key set. The factory holds no state, so one shared instance serves every
 * caller.
 */
package au.com.renralia.app.modules.member.account.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is built lazily and
    // without any locking here.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide() fails at this check instead of being handed on as the
    // binding's value.
    return Preconditions.checkNotNullFromProvides(AccountDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
