/*
 * Builds SessionStar objects from four providers. The constructor or create() stores the
 * providers, and each get() pulls one value from every provider and passes them to newInstance,
 * which calls the SessionStar constructor directly. The factory keeps no SessionStar of its own,
 * so every get() returns a new object; whether the four dependencies are shared between those
 * objects depends only on what the providers return.
 */
package au.com.renralia.app.modules.common.session.model;

import au.com.renralia.app.modules.launch.model.StarThemeUtil;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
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
    "rawtypes"
})
public final class SessionStar_Factory implements Factory<SessionStar> {
  // Providers are held instead of their values, so no dependency is fetched until get() runs.
  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<SharedPreferencesStorage> preferencesProvider;

  private final Provider<StarThemeUtil> themeProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  public SessionStar_Factory(Provider<DataPreferences> dataPreferencesProvider,
      Provider<SharedPreferencesStorage> preferencesProvider,
      Provider<StarThemeUtil> themeProvider, Provider<StarAnalytics> starAnalyticsProvider) {
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.themeProvider = themeProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
  }

  @Override
  public SessionStar get() {
    // All four providers are asked again on every call, in SessionStar's constructor order: data
    // preferences, shared preferences storage, theme, analytics.
    return newInstance(dataPreferencesProvider.get(), preferencesProvider.get(), themeProvider.get(), starAnalyticsProvider.get());
  }

  public static SessionStar_Factory create(Provider<DataPreferences> dataPreferencesProvider,
      Provider<SharedPreferencesStorage> preferencesProvider,
      Provider<StarThemeUtil> themeProvider, Provider<StarAnalytics> starAnalyticsProvider) {
    return new SessionStar_Factory(dataPreferencesProvider, preferencesProvider, themeProvider, starAnalyticsProvider);
  }

  // Static, so a caller that already holds the four values can build a SessionStar without
  // creating a factory or any providers.
  public static SessionStar newInstance(DataPreferences dataPreferences,
      SharedPreferencesStorage preferences, StarThemeUtil theme, StarAnalytics starAnalytics) {
    return new SessionStar(dataPreferences, preferences, theme, starAnalytics);
  }
}
