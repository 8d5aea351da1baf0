/*
 * Dagger factory that builds DiningTableListViewModel instances in two stages. It keeps one
 * provider per dependency. get first passes the venue data source, preferences storage and session
 * to the constructor through newInstance. It then fills the remaining members through the
 * InterruptionViewModel and BaseViewModel member injectors. The constructor and create only store
 * providers, so nothing is resolved until get runs, and each get call asks every provider again.
 */
package au.com.renralia.app.modules.common.dining.viewmodel;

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
public final class DiningTableListViewModel_Factory implements Factory<DiningTableListViewModel> {
  private final Provider<VenueDataSource> venueDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  /**
   * Supplies the constructor's session argument. It is kept apart from localSessionStarProvider,
   * which feeds a member of the same SessionStar type, so the two may yield different objects or
   * the same one, depending on the bindings.
   */
  private final Provider<SessionStar> sessionProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Feeds the localSessionStar member, which is set after construction; it is not passed to the
   * constructor.
   */
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * This parameter order must stay in step with create, because both take twelve positional
   * providers, and the two of type SessionStar cannot be told apart by the compiler if they are
   * swapped.
   */
  public DiningTableListViewModel_Factory(Provider<VenueDataSource> venueDataSourceProvider,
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
  public DiningTableListViewModel get() {
    // Only three dependencies go through the constructor; every member set below is still unset
    // while the constructor runs.
    DiningTableListViewModel instance = newInstance(venueDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    // Members are set in a fixed order: the InterruptionViewModel fields first, then the
    // BaseViewModel dispatcher. Each provider is called once per instance.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Sets the BaseViewModel member last. The order mirrors
    // DiningTableListViewModel_MembersInjector.injectMembers, so both paths leave the object in
    // the same state.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry used to build the factory. It does no checks, so a null provider only fails when
   * get calls it.
   */
  public static DiningTableListViewModel_Factory create(
      Provider<VenueDataSource> venueDataSourceProvider, Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new DiningTableListViewModel_Factory(venueDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Bypasses the providers: callers supply the three constructor arguments themselves, and members
   * stay unset because newInstance does not inject them.
   */
  public static DiningTableListViewModel newInstance(VenueDataSource venueDataSource,
      PreferencesStorage prefs, SessionStar session) {
    return new DiningTableListViewModel(venueDataSource, prefs, session);
  }
}
