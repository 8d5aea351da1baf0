/*
 * Builds EnvironmentStar in two steps. First the constructor receives an EnvFile, then
 * EnvironmentStar_MembersInjector fills the preferencesStorage field, so each get() call returns a
 * new object with both parts set.
 */
package au.com.renralia.app.starframework.data.environment;

import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentStar_Factory implements Factory<EnvironmentStar> {
  private final Provider<EnvFile> envFileProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public EnvironmentStar_Factory(Provider<EnvFile> envFileProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.envFileProvider = envFileProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public EnvironmentStar get() {
    // Construction comes before field injection, so preferencesStorage is still unset while the
    // EnvironmentStar constructor runs, and code there cannot rely on it.
    EnvironmentStar instance = newInstance(envFileProvider.get());
    EnvironmentStar_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    return instance;
  }

  public static EnvironmentStar_Factory create(Provider<EnvFile> envFileProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new EnvironmentStar_Factory(envFileProvider, preferencesStorageProvider);
  }

  /**
   * Does only the constructor step; a caller that uses this directly must inject
   * preferencesStorage itself.
   */
  public static EnvironmentStar newInstance(EnvFile envFile) {
    return new EnvironmentStar(envFile);
  }
}
