/*
 * Creates ExMomentsTeaserViewModel objects and fills in their dependencies. newInstance builds the
 * view model with its no-argument constructor, and get then resolves nine providers, passing each
 * value to a static setter from InterruptionViewModel_MembersInjector or
 * BaseViewModel_MembersInjector. The providers are stored once at construction and read on every
 * get call, so each call yields a new view model whose dependencies come from the current
 * bindings. The assignments repeat, in the same order, the steps of
 * ExMomentsTeaserViewModel_MembersInjector.injectMembers.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExMomentsTeaserViewModel_Factory implements Factory<ExMomentsTeaserViewModel> {
  // The providers are kept unresolved, and get calls each of them once for every view model it
  // builds.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Stores the providers only; nothing is created or fetched until get is called.
  public ExMomentsTeaserViewModel_Factory(Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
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

  // Every call goes through newInstance, which uses new, so two calls never return the same
  // object.
  @Override
  public ExMomentsTeaserViewModel get() {
    // The constructor runs before any dependency is assigned, so code inside it cannot rely on
    // these nine values.
    ExMomentsTeaserViewModel instance = newInstance();
    // The eight InterruptionViewModel setters run first. If a get here throws, the partly filled
    // object is never returned.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is set last, through BaseViewModel_MembersInjector rather
    // than the InterruptionViewModel one.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static way to build the factory; it forwards the nine providers to the constructor in the same
  // order.
  public static ExMomentsTeaserViewModel_Factory create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new ExMomentsTeaserViewModel_Factory(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Takes no arguments, so all nine dependencies reach the view model only through the setter
  // calls in get.
  public static ExMomentsTeaserViewModel newInstance() {
    return new ExMomentsTeaserViewModel();
  }
}
