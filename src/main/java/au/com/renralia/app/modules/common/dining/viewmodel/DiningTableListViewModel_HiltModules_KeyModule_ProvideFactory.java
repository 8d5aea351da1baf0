/*
 * Supplies the ViewModel key string from KeyModule.provide to Dagger through one shared, stateless
 * factory. create returns the single instance held in InstanceHolder, which the JVM builds when
 * that nested class is first initialised. get and provide both delegate to KeyModule.provide, and
 * checkNotNullFromProvides fails if that returns null.
 */
package au.com.renralia.app.modules.common.dining.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiningTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiningTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiningTableListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DiningTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiningTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DiningTableListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
