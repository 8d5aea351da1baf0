/*
 * Supplies the view-model key string for KeyModule's set binding. get() and the static provide()
 * both call KeyModule.provide() and check that the result is not null. The factory holds no state,
 * so create() hands out one shared instance from InstanceHolder, which the JVM initializes on
 * first use.
 */
package au.com.renralia.app.modules.common.hotelsspa.viewmodel;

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
public final class HotelSpaTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotelSpaTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(HotelSpaTableListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HotelSpaTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelSpaTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
