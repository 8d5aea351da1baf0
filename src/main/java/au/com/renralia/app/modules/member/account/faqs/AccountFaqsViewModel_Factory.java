/*
 * Builds AccountFaqsViewModel instances for Dagger. It constructs the view model from an account
 * data source and a digital wallet data source, then sets nine further dependencies through the
 * InterruptionViewModel and BaseViewModel injectors before returning it. Each call to get asks all
 * eleven providers for a value, so the lifetime of each value follows that provider's scoping
 * rather than the factory's. create and newInstance are static paths for callers that already hold
 * the providers or the two constructor values.
 */
package au.com.renralia.app.modules.member.account.faqs;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountFaqsViewModel_Factory implements Factory<AccountFaqsViewModel> {
  // The first two providers feed the constructor, and the other nine feed field setters after
  // construction.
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

  // Stores the providers without calling them, so building the factory resolves no dependency.
  public AccountFaqsViewModel_Factory(Provider<AccountDataSource> accountDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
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
  public AccountFaqsViewModel get() {
    // Construction has to come first because the setters need an instance. As a result, the view
    // model's constructor runs before any of the nine injected fields is set and cannot use them.
    AccountFaqsViewModel instance = newInstance(accountDataSourceProvider.get(), digitalWalletDataSourceProvider.get());
    // If a provider throws partway through, the exception leaves get before the return, so the
    // partly injected instance is never handed out.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The BaseViewModel dispatcher is set last, after all the InterruptionViewModel fields.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // Each call returns a new view model, and this factory keeps no reference to it.
    return instance;
  }

  // Wraps the eleven providers in a new factory, passing them in the constructor's order.
  public static AccountFaqsViewModel_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AccountFaqsViewModel_Factory(accountDataSourceProvider, digitalWalletDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Constructs the view model without field injection, so a caller who uses only this method gets
  // an instance whose nine setter-injected fields are still unset.
  public static AccountFaqsViewModel newInstance(AccountDataSource accountDataSource,
      DigitalWalletDataSource digitalWalletDataSource) {
    return new AccountFaqsViewModel(accountDataSource, digitalWalletDataSource);
  }
}
