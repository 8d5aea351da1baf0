/*
 * Supplies LimitsAndBudgetsViewModel's key string to the KeySet-qualified set binding. create()
 * hands out one shared factory, and both get() and the static provide() return KeyModule.provide()
 * after a null check.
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
public final class LimitsAndBudgetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LimitsAndBudgetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null key never enters the set.
    return Preconditions.checkNotNullFromProvides(LimitsAndBudgetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE in create(), which gives a lazily
   * built singleton without explicit locking.
   */
  public static final class InstanceHolder {
    private static final LimitsAndBudgetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitsAndBudgetsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
