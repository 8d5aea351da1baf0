/*
 * Supplies the key-set string from KeyModule to the graph through one shared, stateless factory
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
public final class TakeABreakDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeABreakDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; with a string literal it
    // passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(TakeABreakDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
   * does once, so create always returns the same object.
   */
  public static final class InstanceHolder {
    private static final TakeABreakDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeABreakDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TakeABreakDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
