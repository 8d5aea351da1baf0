/*
 * Supplies the view model key string from KeyModule.provide as a factory. A single instance is
 * held in InstanceHolder, created when that holder class is first loaded, and create always
 * returns it. get and the static provide both route through KeyModule.provide.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JackpotDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JackpotDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide, although the shown method always returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(JackpotDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holding the instance in a nested class defers its creation until create or getInstance is
  // first called.
  public static final class InstanceHolder {
    private static final JackpotDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JackpotDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static JackpotDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
