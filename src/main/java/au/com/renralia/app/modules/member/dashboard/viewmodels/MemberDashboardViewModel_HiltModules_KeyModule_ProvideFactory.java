/*
 * Supplies the view-model key string to Dagger through one shared factory instance. provide()
 * delegates to KeyModule.provide() and rejects a null result through
 * Preconditions.checkNotNullFromProvides. get() simply calls provide(), and create() always
 * returns the single instance held in InstanceHolder.
 */
package au.com.renralia.app.modules.member.dashboard.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested holder means it is created on first access through create(), and
   * JVM class initialisation guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final MemberDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
