/*
 * Dagger factory that builds a CasinoTableListViewModel from twelve providers. get() first runs
 * the three-argument constructor with the venue source, preferences and session. It then sets
 * eight fields declared by InterruptionViewModel and one declared by BaseViewModel, through those
 * classes' member injectors. Each call to get() asks every provider again. Whether the results are
 * shared objects therefore depends on the scope of each binding, not on this class. create() only
 * stores the providers. newInstance() constructs without any field injection.
 */
package au.com.renralia.app.modules.common.casino.viewmodel;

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

/**
 * Empty scope and qualifier metadata record that this binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoTableListViewModel_Factory implements Factory<CasinoTableListViewModel> {
  /**
   * Constructor argument; supplies the venue data source passed to the view model's constructor.
   */
  private final Provider<VenueDataSource> venueDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  /**
   * Feeds the constructor's session parameter; localSessionStarProvider below is a separate
   * provider of the same type used for field injection.
   */
  private final Provider<SessionStar> sessionProvider;

  /**
   * This and the seven providers after it feed fields that InterruptionViewModel_MembersInjector
   * sets after construction.
   */
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Feeds the single BaseViewModel field, which is injected last.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public CasinoTableListViewModel_Factory(Provider<VenueDataSource> venueDataSourceProvider,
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

  /**
   * Construction comes first and field injection after it. Fields such as the analytics or
   * dispatcher provider are therefore still unset while the CasinoTableListViewModel constructor
   * runs.
   */
  @Override
  public CasinoTableListViewModel get() {
    // Obtains the three constructor dependencies in order: venue source, preferences, then
    // session.
    CasinoTableListViewModel instance = newInstance(venueDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    // The eight InterruptionViewModel fields are set in a fixed order. A provider that throws
    // leaves the instance partly injected, and it is never returned.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is injected through BaseViewModel's injector because that
    // field is declared there, not on InterruptionViewModel.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point used by Dagger's component wiring. The argument order must match the
   * constructor's, because all twelve parameters are positional and two share the type
   * Provider<SessionStar>.
   */
  public static CasinoTableListViewModel_Factory create(
      Provider<VenueDataSource> venueDataSourceProvider, Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new CasinoTableListViewModel_Factory(venueDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds a bare instance with only constructor arguments. A caller using this directly must run
   * CasinoTableListViewModel_MembersInjector itself to fill the nine injected fields.
   */
  public static CasinoTableListViewModel newInstance(VenueDataSource venueDataSource,
      PreferencesStorage prefs, SessionStar session) {
    return new CasinoTableListViewModel(venueDataSource, prefs, session);
  }
}
