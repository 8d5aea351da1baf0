/*
 * Builds PlayerStatementViewModel objects for Dagger in two stages: the constructor gets the
 * account and digital wallet data sources, then nine more dependencies are set on the new object
 * through the static setters of InterruptionViewModel_MembersInjector and
 * BaseViewModel_MembersInjector. The factory keeps one Provider per dependency and calls get on
 * each of them every time it builds an object, so whether a dependency is shared or new each time
 * is decided by the providers passed in, not here. create is the static way to build the factory,
 * and newInstance performs only the constructor stage.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerStatementViewModel_Factory implements Factory<PlayerStatementViewModel> {
  // Each provider is only stored here; none is asked for a value until get runs, so building the
  // factory creates no dependency.
  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // Feeds injectLocalSessionStar; the field name differs from the SessionStar type it supplies.
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  // The eight providers from appConfigDataSourceProvider through this one feed
  // InterruptionViewModel_MembersInjector; only the next one feeds BaseViewModel_MembersInjector.
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // All eleven parameters have distinct Provider types, so a call site that passes them in the
  // wrong order fails to compile instead of mixing up dependencies.
  public PlayerStatementViewModel_Factory(Provider<AccountDataSource> accountDataSourceProvider,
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
  public PlayerStatementViewModel get() {
    // The constructor must run first because every setter below needs an existing object; code in
    // the PlayerStatementViewModel constructor therefore runs before any of the nine injected
    // fields is set.
    PlayerStatementViewModel instance = newInstance(accountDataSourceProvider.get(), digitalWalletDataSourceProvider.get());
    // Setters are called one per dependency in a fixed sequence; each call pulls its value from
    // the matching provider at that moment.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is set last, after all eight InterruptionViewModel fields,
    // and the object is returned right after with every dependency in place.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static entry point that wraps the same eleven providers in a new factory; it adds nothing
  // beyond calling the constructor.
  public static PlayerStatementViewModel_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PlayerStatementViewModel_Factory(accountDataSourceProvider, digitalWalletDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Runs only the constructor stage, so the returned object has none of the nine field
  // dependencies until a members injector, such as PlayerStatementViewModel_MembersInjector, is
  // applied to it.
  public static PlayerStatementViewModel newInstance(AccountDataSource accountDataSource,
      DigitalWalletDataSource digitalWalletDataSource) {
    return new PlayerStatementViewModel(accountDataSource, digitalWalletDataSource);
  }
}
