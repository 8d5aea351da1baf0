/*
 * Dagger factory that builds a BarsClubsTableListViewModel: get() passes three dependencies to the
 * constructor, then sets nine more through the members injectors of InterruptionViewModel and
 * BaseViewModel. Each dependency comes from its own Provider, queried on every get(), so each call
 * yields a new view model wired with whatever the providers return at that moment. ScopeMetadata
 * is empty, so the binding carries no scope. create builds the factory from the twelve providers;
 * newInstance performs constructor injection only.
 */
package au.com.renralia.app.modules.common.barsclubs.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.common.venue.data.VenueDataSource;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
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
    "KotlinInternalInJava"
})
public final class BarsClubsTableListViewModel_Factory implements Factory<BarsClubsTableListViewModel> {
  // Providers are stored rather than values, so dependencies are fetched when a view model is
  // built, not when the factory is.
  private final Provider<VenueDataSource> venueDataSourceProvider;

  // prefsProvider supplies the PreferencesStorage type for the constructor, while
  // sharedPreferencesStorageProvider supplies SharedPreferencesStorage for a member field.
  private final Provider<PreferencesStorage> prefsProvider;

  // sessionProvider and localSessionStarProvider both supply SessionStar: the first feeds the
  // constructor, the second the localSessionStar member, and nothing here requires them to return
  // the same object.
  private final Provider<SessionStar> sessionProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public BarsClubsTableListViewModel_Factory(
      Provider<VenueDataSource> venueDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.venueDataSourceProvider = venueDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.appInfoProvider = appInfoProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.localSessionStarProvider = localSessionStarProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public BarsClubsTableListViewModel get() {
    // Constructor injection comes first and member injection after, so the constructor cannot read
    // any of the nine members set below; they are still unset while it runs.
    BarsClubsTableListViewModel instance = newInstance(venueDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    // The eight InterruptionViewModel members are set one per call, each from a fresh provider
    // lookup; the order of these calls does not feed into the values passed.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is assigned last, so neither the constructor nor the
    // earlier member setters can observe it.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Arguments reach the constructor in the same order, so a swapped pair of same-typed providers,
  // such as the two SessionStar ones, would compile and silently change wiring.
  public static BarsClubsTableListViewModel_Factory create(
      Provider<VenueDataSource> venueDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new BarsClubsTableListViewModel_Factory(venueDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Builds the view model with constructor arguments only; a caller using this directly must set
  // the nine member fields itself.
  public static BarsClubsTableListViewModel newInstance(VenueDataSource venueDataSource,
      PreferencesStorage prefs, SessionStar session) {
    return new BarsClubsTableListViewModel(venueDataSource, prefs, session);
  }
}
