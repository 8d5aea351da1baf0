/*
 * Dagger factory for KeyModule.provide(). get(), create() and the static provide() all lead to the
 * same class-name string, passed through a null check. The factory keeps no state, so create()
 * returns one shared instance held in InstanceHolder instead of allocating a new one per call.
 */
package au.com.renralia.app.modules.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; KeyModule.provide returns
    // a string literal, so here it passes the value through.
    return Preconditions.checkNotNullFromProvides(AccountDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * getInstance call made through create().
     */
    private static final AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
