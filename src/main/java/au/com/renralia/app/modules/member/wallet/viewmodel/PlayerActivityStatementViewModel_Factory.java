/*
 * Builds ready-to-use PlayerActivityStatementViewModel instances for Hilt. get first calls
 * newInstance with an AccountDataSource and a DigitalWalletDataSource taken from their providers.
 * It then fills nine more dependencies into the new object through the static helpers of
 * InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector, and only then returns
 * it. Each get call makes a new view model and asks every provider again, so nothing is carried
 * between calls apart from the providers themselves.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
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
public final class PlayerActivityStatementViewModel_Factory implements Factory<PlayerActivityStatementViewModel> {
  /**
   * This provider and the next feed the constructor; the remaining nine feed field injection after
   * construction.
   */
  private final Provider<AccountDataSource> accountDataSourceProvider;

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
   * Stores the eleven providers without calling any of them, so nothing is resolved until get
   * runs.
   */
  public PlayerActivityStatementViewModel_Factory(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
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

  @Override
  public PlayerActivityStatementViewModel get() {
    // Constructor arguments are resolved before any injected field. As a result, the constructor
    // can use the two data sources but none of the nine later values.
    PlayerActivityStatementViewModel instance = newInstance(accountDataSourceProvider.get(), digitalWalletDataSourceProvider.get());
    // These nine calls match PlayerActivityStatementViewModel_MembersInjector.injectMembers in
    // order and content. A field added to one but not the other would leave instances made by one
    // route without it.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is set last, through the BaseViewModel helper rather than
    // the InterruptionViewModel one.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // If any get above throws, no instance is returned and the half-built object is dropped.
    return instance;
  }

  /**
   * Static entry point that only forwards its eleven providers, in order, to the constructor.
   */
  public static PlayerActivityStatementViewModel_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PlayerActivityStatementViewModel_Factory(accountDataSourceProvider, digitalWalletDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values, so a caller holding the two data
   * sources can build a view model without providers. Such an instance gets none of the nine
   * injected fields.
   */
  public static PlayerActivityStatementViewModel newInstance(
      AccountDataSource accountDataSource, DigitalWalletDataSource dataSource) {
    return new PlayerActivityStatementViewModel(accountDataSource, dataSource);
  }
}
