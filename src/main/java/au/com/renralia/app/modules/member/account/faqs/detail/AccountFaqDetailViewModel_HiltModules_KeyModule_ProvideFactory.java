/*
 * Supplies KeyModule's class-name string as a Dagger factory. get() and the static provide() both
 * forward to KeyModule.provide(). create() hands out one shared instance, since the factory keeps
 * no state.
 */
package au.com.renralia.app.modules.member.account.faqs.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountFaqDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountFaqDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
   * injection instead of later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountFaqDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final AccountFaqDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountFaqDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
