/*
 * Supplies the ReactivateAccountViewModel key string to Dagger as a Factory<String> by delegating
 * to KeyModule.provide. The factory has no state, so create always returns the one shared instance
 * held by InstanceHolder.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so calling get and calling provide give the same checked
    // string.
    return provide();
  }

  public static ReactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides stops a null return from KeyModule.provide here, so a null never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(ReactivateAccountViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is built when InstanceHolder is first initialised, which the JVM does on
  // first use, such as the first create call.
  public static final class InstanceHolder {
    private static final ReactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
