/*
 * Supplies the BaseWalletViewModel key string from KeyModule.provide as a Factory<String>, sharing
 * one factory instance held by InstanceHolder.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so under the JVM's class-initialization rules
    // the single instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null. provide returns a constant string, so this check always
    // passes.
    return Preconditions.checkNotNullFromProvides(BaseWalletViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BaseWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
