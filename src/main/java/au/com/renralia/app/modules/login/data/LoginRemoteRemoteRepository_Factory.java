/*
 * Builds LoginRemoteRemoteRepository objects for Dagger. The factory stores five providers. Each
 * get call pulls one value from every provider and passes them, in a fixed order, to newInstance,
 * which calls the repository constructor. create wraps a set of providers in a factory, and
 * newInstance can also be called directly when the five values are already resolved.
 */
package au.com.renralia.app.modules.login.data;

import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.api.ApiService;
import au.com.renralia.app.starframework.data.api.HeadersStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginRemoteRemoteRepository_Factory implements Factory<LoginRemoteRemoteRepository> {
  // Supplies the ApiService that goes first into the repository constructor. The other four
  // provider fields work the same way, and each is read once per get call.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<HeadersStar> headersStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  // Only stores the providers and calls none of them, so a provider that fails shows up only when
  // get runs.
  public LoginRemoteRemoteRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<HeadersStar> headersStarProvider, Provider<DataPreferences> dataPreferencesProvider,
      Provider<StarAnalytics> starAnalyticsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.headersStarProvider = headersStarProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
  }

  // Every call builds a new repository and asks each provider again. Whether the services are
  // shared between repositories depends on the providers passed in, not on this factory.
  @Override
  public LoginRemoteRemoteRepository get() {
    return newInstance(apiServiceProvider.get(), apiAccessTokenServiceProvider.get(), headersStarProvider.get(), dataPreferencesProvider.get(), starAnalyticsProvider.get());
  }

  public static LoginRemoteRemoteRepository_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<HeadersStar> headersStarProvider, Provider<DataPreferences> dataPreferencesProvider,
      Provider<StarAnalytics> starAnalyticsProvider) {
    return new LoginRemoteRemoteRepository_Factory(apiServiceProvider, apiAccessTokenServiceProvider, headersStarProvider, dataPreferencesProvider, starAnalyticsProvider);
  }

  // Forwards the five values unchanged to the constructor. get relies on this after resolving the
  // providers, and code that already holds the values can call it directly.
  public static LoginRemoteRemoteRepository newInstance(ApiService apiService,
      ApiAccessTokenService apiAccessTokenService, HeadersStar headersStar,
      DataPreferences dataPreferences, StarAnalytics starAnalytics) {
    return new LoginRemoteRemoteRepository(apiService, apiAccessTokenService, headersStar, dataPreferences, starAnalytics);
  }
}
