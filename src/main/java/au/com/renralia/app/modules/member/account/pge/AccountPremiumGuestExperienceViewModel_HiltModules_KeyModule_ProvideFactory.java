/*
 * Supplies the view model's key string as a Dagger factory. get() and provide() both return the
 * value of KeyModule.provide() after a not-null check that throws on null. create() always returns
 * one shared instance.
 */
package au.com.renralia.app.modules.member.account.pge;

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
    "rawtypes"
})
public final class AccountPremiumGuestExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPremiumGuestExperienceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPremiumGuestExperienceViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built when this class is first initialised, which happens on the
  // first create() call. JVM class initialisation makes sure that creation happens once.
  public static final class InstanceHolder {
    private static final AccountPremiumGuestExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPremiumGuestExperienceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
