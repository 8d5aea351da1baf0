/*
 * Creates DataPreferences from a SharedPreferencesStorage fetched from preferencesProvider on each
 * get() call. Unlike its neighbours, the ScopeMetadata here names no scope, so nothing marks this
 * binding as a singleton.
 */
package au.com.renralia.app.starframework.data.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPreferences_Factory implements Factory<DataPreferences> {
  private final Provider<SharedPreferencesStorage> preferencesProvider;

  public DataPreferences_Factory(Provider<SharedPreferencesStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static DataPreferences_Factory create(
      Provider<SharedPreferencesStorage> preferencesProvider) {
    return new DataPreferences_Factory(preferencesProvider);
  }

  /**
   * Static entry point for building one instance from a storage already in hand, without going
   * through a provider.
   */
  public static DataPreferences newInstance(SharedPreferencesStorage preferences) {
    return new DataPreferences(preferences);
  }
}
