/*
 * Supplies the MemberHotelViewModel key string for Hilt's view model key set by delegating to
 * KeyModule.provide(), and checkNotNullFromProvides makes a null result fail at once instead of
 * entering the set.
 */
package au.com.renralia.app.modules.member.book.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberHotelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberHotelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberHotelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the single shared factory is created only when InstanceHolder is first touched,
   * and create() hands that same object to every caller.
   */
  public static final class InstanceHolder {
    private static final MemberHotelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberHotelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MemberHotelViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
