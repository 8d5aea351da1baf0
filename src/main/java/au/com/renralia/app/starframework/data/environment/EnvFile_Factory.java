/*
 * Supplies EnvFile objects to the dependency graph: get() asks prefsProvider for a
 * SharedPreferencesStorage and hands it to the EnvFile constructor through newInstance.
 */
package au.com.renralia.app.starframework.data.environment;

import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EnvFile_Factory implements Factory<EnvFile> {
  private final Provider<SharedPreferencesStorage> prefsProvider;

  public EnvFile_Factory(Provider<SharedPreferencesStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EnvFile get() {
    // A new EnvFile is built on each call; the Singleton scope annotation only records the scope
    // and does no caching in this class.
    return newInstance(prefsProvider.get());
  }

  public static EnvFile_Factory create(Provider<SharedPreferencesStorage> prefsProvider) {
    return new EnvFile_Factory(prefsProvider);
  }

  public static EnvFile newInstance(SharedPreferencesStorage prefs) {
    return new EnvFile(prefs);
  }
}
