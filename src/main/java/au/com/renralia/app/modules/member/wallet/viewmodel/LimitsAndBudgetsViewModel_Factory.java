/*
 * Builds a LimitsAndBudgetsViewModel in two stages. get() first calls the constructor with a
 * LimitsDataSource, then passes nine more dependencies into the new object through static setters
 * on InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector. Every dependency is
 * held as a javax.inject.Provider and is resolved only when get() runs, so building the factory
 * builds no dependency. create() is the static entry point that wires the providers in, and
 * newInstance() exposes the bare constructor call.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsAndBudgetsViewModel_Factory implements Factory<LimitsAndBudgetsViewModel> {
  /**
   * Supplies the only constructor argument; the other nine providers feed setter injection after
   * construction.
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
   * Stores the ten providers without calling any of them, so creating the factory resolves
   * nothing; resolution happens again on each get() call.
   */
  public LimitsAndBudgetsViewModel_Factory(
      Provider<LimitsDataSource> limitsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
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

  @Override
  public LimitsAndBudgetsViewModel get() {
    // Construction has to come first because every setter below needs an existing instance, so the
    // fields they fill are not yet set while the LimitsAndBudgetsViewModel constructor runs.
    LimitsAndBudgetsViewModel instance = newInstance(limitsDataSourceProvider.get());
    // Each provider's get() is called once per call to this method, in the order written. Whether
    // a fresh or a shared object comes back depends on how that type is bound elsewhere in the
    // graph. If one provider throws, get() never returns the partly filled instance.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider goes through BaseViewModel's injector rather than
    // InterruptionViewModel's, and it is set last. The same nine steps, in the same order, appear
    // in injectMembers of LimitsAndBudgetsViewModel_MembersInjector, so a change to one list
    // should be mirrored in the other.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor exactly. All ten parameters have distinct Provider
   * types, so a swapped argument fails to compile rather than routing a dependency to the wrong
   * place.
   */
  public static LimitsAndBudgetsViewModel_Factory create(
      Provider<LimitsDataSource> limitsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LimitsAndBudgetsViewModel_Factory(limitsDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls only the constructor and does no setter injection, so an instance made here lacks the
   * nine dependencies until something such as injectMembers fills them.
   */
  public static LimitsAndBudgetsViewModel newInstance(LimitsDataSource limitsDataSource) {
    return new LimitsAndBudgetsViewModel(limitsDataSource);
  }
}
