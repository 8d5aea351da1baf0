/*
 * Factory that returns KeyModule's view model key string, checked for null, on each get() call. It
 * holds no state, so one shared instance from InstanceHolder serves every create() call.
 * InstanceHolder's static field is built when that class is first used, which makes the lazy
 * creation thread-safe without locks.
 */
package au.com.renralia.app.modules.common.barsclubs.viewmodel;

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
public final class BarsClubsTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BarsClubsTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key can never enter the
    // key set.
    return Preconditions.checkNotNullFromProvides(BarsClubsTableListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BarsClubsTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarsClubsTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BarsClubsTableListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
