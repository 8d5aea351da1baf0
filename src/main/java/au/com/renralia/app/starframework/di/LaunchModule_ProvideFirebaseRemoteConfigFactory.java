/*
 * Supplies a FirebaseRemoteConfig by resolving FirebaseRemoteConfigSettings through its provider
 * and passing them to LaunchModule's provideFirebaseRemoteConfig. Because the settings are
 * resolved inside get(), they exist before the module builds the config object.
 */
package au.com.renralia.app.starframework.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  // Held unresolved until get(), so creating this factory does not build any settings.
  private final Provider<FirebaseRemoteConfigSettings> settingsProvider;

  public LaunchModule_ProvideFirebaseRemoteConfigFactory(
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  // Resolves the settings and calls the module on every call; this class does not cache the
  // result.
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(settingsProvider.get());
  }

  public static LaunchModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    return new LaunchModule_ProvideFirebaseRemoteConfigFactory(settingsProvider);
  }

  // Entry point for a caller that already holds settings. A null return from the module throws a
  // NullPointerException.
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(
      FirebaseRemoteConfigSettings settings) {
    return Preconditions.checkNotNullFromProvides(LaunchModule.INSTANCE.provideFirebaseRemoteConfig(settings));
  }
}
