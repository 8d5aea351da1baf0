/*
 * Dagger factory for KeyModule's view model key string. Both get and the static provide delegate
 * to KeyModule.provide and reject a null result. create returns a single shared instance kept in
 * InstanceHolder.
 */
package au.com.renralia.app.modules.member.account.landing.viewmodel;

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
public final class MemberSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a string.
    return Preconditions.checkNotNullFromProvides(MemberSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE lazily and thread-safely when this class is first
  // accessed.
  public static final class InstanceHolder {
    private static final MemberSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MemberSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
