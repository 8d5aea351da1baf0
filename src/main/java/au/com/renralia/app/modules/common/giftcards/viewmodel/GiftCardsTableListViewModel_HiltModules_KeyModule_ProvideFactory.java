/*
 * Hands Dagger the view model's key string for the key-set binding. get() and the static provide()
 * both delegate to KeyModule.provide() and fail with a null-from-provides error if it ever
 * returned null. create() returns one shared factory held in a nested holder class.
 */
package au.com.renralia.app.modules.common.giftcards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiftCardsTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardsTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardsTableListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first getInstance() call, so the single factory is
   * created lazily, exactly once, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final GiftCardsTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardsTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GiftCardsTableListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
