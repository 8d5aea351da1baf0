/*
 * Provides the JackpotViewModel key string to the injection graph through one shared factory
 * instance. Its get method delegates to KeyModule.provide and rejects a null result.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JackpotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JackpotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; here provide returns a constant,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(JackpotViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder is initialised only on the first getInstance call, and JVM class initialisation
     * makes that single creation thread-safe.
     */
    private static final JackpotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JackpotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static JackpotViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
