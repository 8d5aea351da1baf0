/*
 * Builds AddressMailingBreakdownViewModel instances for Dagger from ten providers. Only one value
 * goes into the constructor; the other nine are set on the new object afterwards through the
 * static setters of its parent types' injectors. Each call to get asks every provider again, so
 * whether two view models share a dependency depends only on how each provider was bound. The
 * create method and the constructor only store providers, while newInstance is the bare
 * constructor call that get also uses. If the view model's constructor gains or loses a parameter,
 * newInstance, get and the provider fields must change together.
 */
package au.com.renralia.app.modules.member.account.address;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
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
public final class AddressMailingBreakdownViewModel_Factory implements Factory<AddressMailingBreakdownViewModel> {
  // The only provider whose value reaches the constructor; the remaining nine fields feed member
  // setters after construction.
  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Resolved last in get and set through BaseViewModel_MembersInjector, unlike the eight set
  // through InterruptionViewModel_MembersInjector.
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get runs.
  public AddressMailingBreakdownViewModel_Factory(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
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
  public AddressMailingBreakdownViewModel get() {
    // Construction happens with just the account data source, and the other nine members are still
    // unset here. Code that runs in the constructor therefore cannot use any of them.
    AddressMailingBreakdownViewModel instance = newInstance(accountDataSourceProvider.get());
    // Eight setters follow in the same order as the provider fields, each fed by a fresh
    // provider.get() call.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Final step, so the instance has all ten dependencies only once this line has run.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Takes the same ten providers in the same order and passes them straight to the constructor
  // without resolving any.
  public static AddressMailingBreakdownViewModel_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AddressMailingBreakdownViewModel_Factory(accountDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Skips member injection entirely. An instance made only through this call has none of the nine
  // members set until something like AddressMailingBreakdownViewModel_MembersInjector is applied
  // to it.
  public static AddressMailingBreakdownViewModel newInstance(
      AccountDataSource accountDataSource) {
    return new AddressMailingBreakdownViewModel(accountDataSource);
  }
}
