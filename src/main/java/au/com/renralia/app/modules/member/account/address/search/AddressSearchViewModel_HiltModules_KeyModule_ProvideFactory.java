/*
 * Supplies the view model key string from KeyModule to Dagger through one shared factory object.
 * create returns the holder's instance, and both get and the static provide forward to
 * KeyModule.provide with a not-null check on the result.
 */
package au.com.renralia.app.modules.member.account.address.search;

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
public final class AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressSearchViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays creating the instance until create first touches it, and JVM class
  // initialization ensures that creation happens once.
  public static final class InstanceHolder {
    private static final AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
