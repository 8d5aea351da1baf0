/*
 * Builds fully injected OtpVerificationViewModel instances on demand. get first constructs the
 * view model through newInstance, using a value from the digital wallet data source provider. It
 * then feeds values from nine more providers into the same InterruptionViewModel and BaseViewModel
 * inject helpers that OtpVerificationViewModel_MembersInjector uses, and returns the result.
 * create wraps ten providers in a factory, and newInstance calls the constructor with no injection
 * at all. The inline steps in get mirror the members injector, so the two lists of injected
 * dependencies stay the same only if both are kept in step.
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

/**
 * Implements Factory, so each call to get is a request for a new view model built from the stored
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  /**
   * Only this provider's value reaches the constructor; the other nine feed injection after
   * construction.
   */
  private final Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider;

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
   * Stores the ten providers unchanged and calls none of them, so no dependency is resolved until
   * get runs.
   */
  public OtpVerificationViewModel_Factory(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.digitalWalletDataSourceProvider = digitalWalletDataSourceProvider;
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
   * The instance must exist before anything can be injected into it, so the constructor argument
   * is resolved first and the nine inherited dependencies follow. Every call creates a distinct
   * object and makes ten provider lookups: one for the constructor and nine for the helpers.
   */
  @Override
  public OtpVerificationViewModel get() {
    OtpVerificationViewModel instance = newInstance(digitalWalletDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // The returned object has all ten dependencies in place; calling newInstance directly instead
    // gives one that received only the wallet data source.
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order.
   */
  public static OtpVerificationViewModel_Factory create(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new OtpVerificationViewModel_Factory(digitalWalletDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor and nothing else; a caller that bypasses get this way must inject the
   * inherited dependencies itself, for example with OtpVerificationViewModel_MembersInjector.
   */
  public static OtpVerificationViewModel newInstance(
      DigitalWalletDataSource digitalWalletDataSource) {
    return new OtpVerificationViewModel(digitalWalletDataSource);
  }
}
