/*
 * Creates AccountDetailViewModel instances for Dagger in two stages. Four dependencies go to the
 * constructor. Nine more are then set on the new instance through
 * InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector. The constructor only
 * stores the thirteen providers, and nothing is fetched from them until get runs.
 */
package au.com.renralia.app.modules.member.account.detail;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.login.data.LoginRemoteDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.BadgeManager;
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
    "rawtypes"
})
public final class AccountDetailViewModel_Factory implements Factory<AccountDetailViewModel> {
  // Each field is the Provider for one dependency. Fetching is deferred to get, so each view model
  // receives whatever its provider returns at that moment.
  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<LoginRemoteDataSource> loginDataSourceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // Separate from sessionStarProvider, even though both supply SessionStar. This one feeds the
  // field set through injectLocalSessionStar, while the other feeds the constructor.
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only stores the providers. No get call happens here.
  public AccountDetailViewModel_Factory(Provider<AccountDataSource> accountDataSourceProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.sessionStarProvider = sessionStarProvider;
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
  public AccountDetailViewModel get() {
    // Constructor dependencies are resolved first. The values injected below are not yet set while
    // the AccountDetailViewModel constructor runs.
    AccountDetailViewModel instance = newInstance(accountDataSourceProvider.get(), loginDataSourceProvider.get(), badgeManagerProvider.get(), sessionStarProvider.get());
    // Sets, one by one, the eight members handled by InterruptionViewModel_MembersInjector, each
    // with a fresh get from its provider.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Sets the CoroutineDispatcherProvider last, through BaseViewModel_MembersInjector, after
    // which the instance is returned.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static creation method taking the same thirteen providers, in the same order as the
  // constructor.
  public static AccountDetailViewModel_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AccountDetailViewModel_Factory(accountDataSourceProvider, loginDataSourceProvider, badgeManagerProvider, sessionStarProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Calls only the constructor. An instance obtained here, without going through get, has none of
  // the nine members set.
  public static AccountDetailViewModel newInstance(AccountDataSource accountDataSource,
      LoginRemoteDataSource loginDataSource, BadgeManager badgeManager, SessionStar sessionStar) {
    return new AccountDetailViewModel(accountDataSource, loginDataSource, badgeManager, sessionStar);
  }
}
