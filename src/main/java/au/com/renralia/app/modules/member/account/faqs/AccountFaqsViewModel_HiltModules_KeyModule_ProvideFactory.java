/*
 * Supplies the view-model key string from KeyModule to Dagger as a Factory. Both get and the
 * static provide delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null
 * result.
 */
package au.com.renralia.app.modules.member.account.faqs;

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
public final class AccountFaqsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountFaqsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountFaqsViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one factory instance that the JVM creates on the first call to create. That single
  // instance serves every caller because the factory has no fields.
  private static final class InstanceHolder {
    private static final AccountFaqsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountFaqsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
