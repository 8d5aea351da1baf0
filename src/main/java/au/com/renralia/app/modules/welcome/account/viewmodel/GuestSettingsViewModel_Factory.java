/*
 * Builds a GuestSettingsViewModel for Dagger in two steps. First the constructor gets a
 * SettingsWorker, a SharedPreferencesStorage and a JoinDataSource. Then nine more values are
 * written into fields through the InterruptionViewModel and BaseViewModel injectors. All twelve
 * providers are stored at construction and each get call asks every one of them again, so every
 * call yields a new view model. The field steps match
 * GuestSettingsViewModel_MembersInjector.injectMembers in content and order but are done inline
 * here.
 */
package au.com.renralia.app.modules.welcome.account.viewmodel;

import au.com.renralia.app.modules.common.account.data.SettingsWorker;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource;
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
public final class GuestSettingsViewModel_Factory implements Factory<GuestSettingsViewModel> {
  private final Provider<SettingsWorker> workerProvider;

  /**
   * Goes to the constructor's prefs parameter. sharedPreferencesStorageProvider below has the same
   * type but fills a field set through InterruptionViewModel_MembersInjector, so the view model
   * holds two references that agree only if the binding returns the same instance.
   */
  private final Provider<SharedPreferencesStorage> prefsProvider;

  private final Provider<JoinDataSource> joinDataSourceProvider;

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
   * Stores the providers as given; none of them is called until get runs.
   */
  public GuestSettingsViewModel_Factory(Provider<SettingsWorker> workerProvider,
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<JoinDataSource> joinDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.workerProvider = workerProvider;
    this.prefsProvider = prefsProvider;
    this.joinDataSourceProvider = joinDataSourceProvider;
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
  public GuestSettingsViewModel get() {
    // Constructor arguments come first, so the field values below are still unset while
    // GuestSettingsViewModel's constructor and initializers run, and code there cannot use them.
    GuestSettingsViewModel instance = newInstance(workerProvider.get(), prefsProvider.get(), joinDataSourceProvider.get());
    // Each provider's get is called just before its assignment. If one throws, the half-built
    // instance is never returned and the exception reaches the caller.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher provider is set last, through BaseViewModel_MembersInjector, after every
    // InterruptionViewModel field.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory. The order must match the constructor's, and
   * swapping the two SharedPreferencesStorage providers would still compile.
   */
  public static GuestSettingsViewModel_Factory create(Provider<SettingsWorker> workerProvider,
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<JoinDataSource> joinDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GuestSettingsViewModel_Factory(workerProvider, prefsProvider, joinDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor with no field injection, so an instance built this way lacks the nine
   * values that get adds afterwards.
   */
  public static GuestSettingsViewModel newInstance(SettingsWorker worker,
      SharedPreferencesStorage prefs, JoinDataSource joinDataSource) {
    return new GuestSettingsViewModel(worker, prefs, joinDataSource);
  }
}
