/*
 * Builds WalletDashboardViewModel objects for Dagger in two stages. First the constructor receives
 * the digital wallet data source and a session, then nine more dependencies are pushed into fields
 * through the same injector methods that WalletDashboardViewModel_MembersInjector uses. Eleven
 * providers are captured once and queried on every get, so each call returns a new view model
 * wired from the current bindings. newInstance offers the constructor step alone, without any
 * field injection.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource;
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
public final class WalletDashboardViewModel_Factory implements Factory<WalletDashboardViewModel> {
  private final Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider;

  /**
   * Two SessionStar providers are held: this one feeds the constructor, and
   * localSessionStarProvider feeds a field. Whether they return the same object depends on how
   * SessionStar is bound, which this class does not decide.
   */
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

  /**
   * Both SessionStar parameters share a type, so swapping sessionProvider and
   * localSessionStarProvider still compiles but sends each provider to the other slot.
   */
  public WalletDashboardViewModel_Factory(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.digitalWalletDataSourceProvider = digitalWalletDataSourceProvider;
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
  public WalletDashboardViewModel get() {
    // Constructor arguments are resolved first. The fields injected below are still unassigned
    // while the constructor runs, so code there cannot rely on them.
    WalletDashboardViewModel instance = newInstance(digitalWalletDataSourceProvider.get(), sessionProvider.get());
    // Field values are then fetched one at a time, each just before its setter. A provider that
    // throws leaves the view model partly filled, and it is never returned. This list mirrors
    // injectMembers in WalletDashboardViewModel_MembersInjector, so a dependency added to one
    // belongs in the other.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static factory method that only forwards to the constructor in the same parameter order; each
   * call makes a new factory over the given providers.
   */
  public static WalletDashboardViewModel_Factory create(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new WalletDashboardViewModel_Factory(digitalWalletDataSourceProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor directly and returns the object with its injectable fields untouched. A
   * caller that uses it alone must inject those fields itself, for example through the members
   * injector.
   */
  public static WalletDashboardViewModel newInstance(DigitalWalletDataSource digitalWalletDataSource,
      SessionStar session) {
    return new WalletDashboardViewModel(digitalWalletDataSource, session);
  }
}
