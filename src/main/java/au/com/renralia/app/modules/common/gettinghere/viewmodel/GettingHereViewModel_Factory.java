/*
 * Creates GettingHereViewModel objects. get() builds each one with its one-argument constructor,
 * which takes a GettingHereDataSource. It then sets eight more dependencies through
 * InterruptionViewModel_MembersInjector, and sets the coroutine dispatcher provider through
 * BaseViewModel_MembersInjector. The ten providers are captured when the factory is built, and
 * each is queried once per get() call, so two view models share a dependency only if its provider
 * returns the same object. The fields, the constructor and create() list the providers in the same
 * order.
 */
package au.com.renralia.app.modules.common.gettinghere.viewmodel;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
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
public final class GettingHereViewModel_Factory implements Factory<GettingHereViewModel> {
  /**
   * The only value passed to the view model's constructor; the other nine reach the instance
   * through setters after it exists.
   */
  private final Provider<GettingHereDataSource> gettingHereDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Stores the ten providers without calling any of them, so building the factory resolves no
   * dependency, and a failing provider shows up only when get() runs.
   */
  public GettingHereViewModel_Factory(
      Provider<GettingHereDataSource> gettingHereDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.gettingHereDataSourceProvider = gettingHereDataSourceProvider;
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
  public GettingHereViewModel get() {
    // Construction must come first because the member setters below need an existing object; until
    // they run, those inherited fields are still unset, so code in the constructor cannot rely on
    // them.
    GettingHereViewModel instance = newInstance(gettingHereDataSourceProvider.get());
    // Each of these eight calls fills a field declared on the interruption layer with a value
    // fetched from its provider at this moment.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The base-layer dispatcher provider is set last; the instance is returned only after all nine
    // setters have run.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry used to wire the factory; it forwards the same ten providers, unchanged and in
   * the same order, to the constructor.
   */
  public static GettingHereViewModel_Factory create(
      Provider<GettingHereDataSource> gettingHereDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GettingHereViewModel_Factory(gettingHereDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls only the constructor and injects no members, so an object from here lacks the nine
   * fields that get() sets; GettingHereViewModel_MembersInjector.injectMembers can supply them
   * afterwards.
   */
  public static GettingHereViewModel newInstance(
      GettingHereDataSource gettingHereDataSource) {
    return new GettingHereViewModel(gettingHereDataSource);
  }
}
