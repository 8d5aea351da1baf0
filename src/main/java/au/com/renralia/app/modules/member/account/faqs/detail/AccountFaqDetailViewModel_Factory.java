/*
 * Creates AccountFaqDetailViewModel for Dagger. get builds the view model through newInstance's
 * no-argument constructor, then fills nine dependencies. Eight go through
 * InterruptionViewModel_MembersInjector's static setters and the coroutine dispatcher provider
 * goes through BaseViewModel_MembersInjector. The providers are captured once when the factory is
 * built and asked for a value on every get, so each call yields a new, fully injected instance.
 */
package au.com.renralia.app.modules.member.account.faqs.detail;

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
public final class AccountFaqDetailViewModel_Factory implements Factory<AccountFaqDetailViewModel> {
  // Providers rather than values are held, so nothing is resolved until get runs, and the factory
  // itself keeps no view model.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Only this provider is passed to BaseViewModel_MembersInjector; the other eight go to
  // InterruptionViewModel_MembersInjector.
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // All nine parameter types differ, so a misordered call to this constructor or to create fails
  // to compile. No null checks are made here, so a null provider fails only when get calls it.
  public AccountFaqDetailViewModel_Factory(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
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

  @Override
  public AccountFaqDetailViewModel get() {
    // The instance is built before any setter runs, so its constructor cannot use these
    // dependencies; they are available only once get returns.
    AccountFaqDetailViewModel instance = newInstance();
    // Setters run in this fixed order, and each provider's get is called once per factory get. If
    // one throws, get propagates the exception and the partly filled instance is dropped.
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

  // Static counterpart of the constructor that only forwards its arguments in the same order.
  public static AccountFaqDetailViewModel_Factory create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AccountFaqDetailViewModel_Factory(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Does no injection; a caller using it directly gets a view model with none of the nine
  // dependencies set.
  public static AccountFaqDetailViewModel newInstance() {
    return new AccountFaqDetailViewModel();
  }
}
