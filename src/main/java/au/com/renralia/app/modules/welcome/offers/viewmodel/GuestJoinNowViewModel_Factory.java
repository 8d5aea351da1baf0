/*
 * Creates GuestJoinNowViewModel objects for Dagger in two stages: the constructor receives a
 * JoinDataSource and a PreferencesStorage, then nine more dependencies are set on the finished
 * object through the static inject helpers of InterruptionViewModel_MembersInjector and
 * BaseViewModel_MembersInjector. All eleven providers are stored when the factory is built and are
 * read only inside get(), so each call fetches its values from them again. create() and the public
 * constructor are two equivalent ways to build the factory, and newInstance() covers only the
 * constructor stage.
 */
package au.com.renralia.app.modules.welcome.offers.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource;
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
public final class GuestJoinNowViewModel_Factory implements Factory<GuestJoinNowViewModel> {
  // The first two providers feed the constructor; the remaining nine feed the member injection
  // steps in get().
  private final Provider<JoinDataSource> joinDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only stores the providers; nothing is resolved here, so a provider that fails shows up only
  // when get() runs.
  public GuestJoinNowViewModel_Factory(Provider<JoinDataSource> joinDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.joinDataSourceProvider = joinDataSourceProvider;
    this.prefsProvider = prefsProvider;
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
  public GuestJoinNowViewModel get() {
    // The constructor runs first with just two arguments, so code running inside the
    // GuestJoinNowViewModel constructor cannot yet see any of the values injected on the following
    // lines.
    GuestJoinNowViewModel instance = newInstance(joinDataSourceProvider.get(), prefsProvider.get());
    // These eight calls and the one after them repeat the assignments of
    // GuestJoinNowViewModel_MembersInjector.injectMembers in the same order; adding or removing an
    // injected member means changing both places the same way.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is set last, after all the
    // InterruptionViewModel_MembersInjector steps, through the BaseViewModel_MembersInjector
    // helper.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // Every provider has been read exactly once during this call, so one get() makes one lookup
    // per dependency.
    return instance;
  }

  // Static shortcut for the public constructor; it passes the eleven providers on in the same
  // order.
  public static GuestJoinNowViewModel_Factory create(
      Provider<JoinDataSource> joinDataSourceProvider, Provider<PreferencesStorage> prefsProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GuestJoinNowViewModel_Factory(joinDataSourceProvider, prefsProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Calls only the constructor; a viewmodel built this way has none of the nine injected members
  // set until an injection such as GuestJoinNowViewModel_MembersInjector.injectMembers is applied
  // to it.
  public static GuestJoinNowViewModel newInstance(JoinDataSource joinDataSource,
      PreferencesStorage prefs) {
    return new GuestJoinNowViewModel(joinDataSource, prefs);
  }
}
