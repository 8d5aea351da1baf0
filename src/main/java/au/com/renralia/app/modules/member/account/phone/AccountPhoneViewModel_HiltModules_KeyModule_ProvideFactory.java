/*
 * Wraps KeyModule.provide as a Dagger factory of the view model key string. create returns one
 * shared instance held in InstanceHolder, which is created when that nested class is first loaded.
 * Both get and the static provide pass the value through a not-null check.
 */
package au.com.renralia.app.modules.member.account.phone;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPhoneViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccountPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
