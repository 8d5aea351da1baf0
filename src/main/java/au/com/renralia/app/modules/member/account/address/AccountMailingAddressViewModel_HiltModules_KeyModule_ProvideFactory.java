/*
 * Wraps KeyModule.provide() as a Dagger Factory, so the view model's key string can be obtained
 * through get() or through the static provide(). create() hands back one shared instance kept in
 * InstanceHolder, and both paths return the same constant string.
 */
package au.com.renralia.app.modules.member.account.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the view model's key string. It holds no state, so one shared instance serves every
 * caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountMailingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so an instance call and a static call give the same result.
    return provide();
  }

  // Creates no new object per call: every caller gets INSTANCE.
  public static AccountMailingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. Here it returns a constant, so it
    // never does.
    return Preconditions.checkNotNullFromProvides(AccountMailingAddressViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating INSTANCE until create() first touches it, and JVM class
  // initialization makes that thread-safe.
  public static final class InstanceHolder {
    private static final AccountMailingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMailingAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
