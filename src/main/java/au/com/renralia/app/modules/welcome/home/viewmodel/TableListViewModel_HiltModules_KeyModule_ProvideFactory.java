/*
 * Exposes KeyModule's class-name string as a Dagger Factory, with one shared factory object kept
 * in the nested InstanceHolder. Both create() and get() go through that holder and the static
 * provide(). provide() wraps KeyModule.provide() in a null check that throws if the module returns
 * null. Since the module returns a constant string, the check always passes.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel;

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
    "rawtypes"
})
public final class TableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only initialised when it is first used, so INSTANCE is built lazily and
    // only once, with thread safety coming from the JVM's rules for class initialisation.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TableListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TableListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
