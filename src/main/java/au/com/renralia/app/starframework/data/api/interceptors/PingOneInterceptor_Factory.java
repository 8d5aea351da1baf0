/*
 * Builds PingOneInterceptor objects from the environment settings and a DataPreferences store,
 * each read from its provider when get() runs. No scope is named and no instance is kept, so every
 * call constructs a new interceptor. create and the constructor only store the two providers
 * without calling them.
 */
package au.com.renralia.app.starframework.data.api.interceptors;

import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PingOneInterceptor_Factory implements Factory<PingOneInterceptor> {
  private final Provider<EnvironmentStar> environmentStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  @Override
  public PingOneInterceptor get() {
    // Environment is requested before preferences; if either provider throws, no interceptor is
    // built.
    return newInstance(environmentStarProvider.get(), dataPreferencesProvider.get());
  }

  public PingOneInterceptor_Factory(Provider<EnvironmentStar> environmentStarProvider,
      Provider<DataPreferences> dataPreferencesProvider) {
    this.environmentStarProvider = environmentStarProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
  }

  public static PingOneInterceptor_Factory create(
      Provider<EnvironmentStar> environmentStarProvider,
      Provider<DataPreferences> dataPreferencesProvider) {
    return new PingOneInterceptor_Factory(environmentStarProvider, dataPreferencesProvider);
  }

  /**
   * Lets callers skip the providers and pass both values straight in.
   */
  public static PingOneInterceptor newInstance(EnvironmentStar environmentStar,
      DataPreferences dataPreferences) {
    return new PingOneInterceptor(environmentStar, dataPreferences);
  }
}
