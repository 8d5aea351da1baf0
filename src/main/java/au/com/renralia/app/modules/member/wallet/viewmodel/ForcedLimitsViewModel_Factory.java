/*
 * Produces a new, fully wired ForcedLimitsViewModel on each get call. The LimitsDataSource is the
 * only constructor argument. The other nine providers feed field injection that runs right after
 * construction, using the same InterruptionViewModel and BaseViewModel setters that
 * ForcedLimitsViewModel_MembersInjector uses on an existing instance. The static create and
 * newInstance methods let callers build the factory, or a bare view model, without going through
 * get.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource;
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

/**
 * The factory caches no view model, so every get yields a distinct instance even though the
 * factory object itself can be reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForcedLimitsViewModel_Factory implements Factory<ForcedLimitsViewModel> {
  /**
   * The provider for the sole constructor dependency; all the other provider fields are used only
   * for member injection after construction.
   */
  private final Provider<LimitsDataSource> limitsDataSourceProvider;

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
   * The limits source comes first and the nine injection providers follow, matching create; the
   * types are all distinct, so a misordered argument does not compile.
   */
  public ForcedLimitsViewModel_Factory(Provider<LimitsDataSource> limitsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.limitsDataSourceProvider = limitsDataSourceProvider;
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
   * Construction has to come first because every setter needs the instance. The view model is
   * returned only after all nine fields are set. If a provider throws, get returns nothing at all
   * rather than a partly injected object.
   */
  @Override
  public ForcedLimitsViewModel get() {
    // newInstance is reused here, so a change to the constructor call is made in one place and
    // stays consistent for direct callers too.
    ForcedLimitsViewModel instance = newInstance(limitsDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher is written last, through the base view model's injector rather than the
    // interruption one.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor that takes the same ten providers in the same order.
   */
  public static ForcedLimitsViewModel_Factory create(
      Provider<LimitsDataSource> limitsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new ForcedLimitsViewModel_Factory(limitsDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model with only the limits source. Fields that get would inject keep whatever
   * the constructor leaves in them, unless the caller runs ForcedLimitsViewModel_MembersInjector
   * or the equivalent setters afterwards.
   */
  public static ForcedLimitsViewModel newInstance(LimitsDataSource limitsDataSource) {
    return new ForcedLimitsViewModel(limitsDataSource);
  }
}
