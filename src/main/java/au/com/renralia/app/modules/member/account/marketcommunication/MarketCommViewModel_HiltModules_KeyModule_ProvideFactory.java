/*
 * Returns the MarketCommViewModel key string from KeyModule.provide, checked to be non-null.
 * create hands out one shared instance held in InstanceHolder, which the class loader initialises
 * on first use, so no locking is needed. get and the static provide return the same value.
 */
package au.com.renralia.app.modules.member.account.marketcommunication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketCommViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketCommViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule returns a
    // string literal, so it never does.
    return Preconditions.checkNotNullFromProvides(MarketCommViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MarketCommViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketCommViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MarketCommViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
