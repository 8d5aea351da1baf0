/*
 * Supplies FirebaseRemoteConfigSettings from LaunchModule's argument-free
 * provideFirebaseRemoteConfigSettings. The factory has no fields, so create() returns one shared
 * instance instead of allocating a new one.
 */
package au.com.renralia.app.starframework.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchModule_ProvideFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings();
  }

  public static LaunchModule_ProvideFirebaseRemoteConfigSettingsFactory create() {
    return InstanceHolder.getInstance();
  }

  // Calls the module on every request. A null return throws a NullPointerException; otherwise the
  // caller gets whatever the module builds.
  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings() {
    return Preconditions.checkNotNullFromProvides(LaunchModule.INSTANCE.provideFirebaseRemoteConfigSettings());
  }

  // Creation of the shared factory is deferred until getInstance first runs, and class
  // initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    private static final LaunchModule_ProvideFirebaseRemoteConfigSettingsFactory INSTANCE = new LaunchModule_ProvideFirebaseRemoteConfigSettingsFactory();

    private InstanceHolder() {}

    public static LaunchModule_ProvideFirebaseRemoteConfigSettingsFactory getInstance() {
      return INSTANCE;
    }
  }
}
