/*
 * Hands the key-set string from KeyModule to the graph through a single shared, stateless factory
 * object.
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
public final class TakeABreakSetTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeABreakSetTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; a string literal is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(TakeABreakSetTimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this nested class once, on first use, so INSTANCE is built
   * once and create always returns that same object.
   */
  public static final class InstanceHolder {
    private static final TakeABreakSetTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeABreakSetTimeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TakeABreakSetTimeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
