/*
 * Builds MemberDashboardViewModel for Dagger in two phases: constructor injection with the
 * repository, then injection of nine further members through InterruptionViewModel_MembersInjector
 * and BaseViewModel_MembersInjector. Ten providers are stored at construction and read lazily,
 * with one get() each, every time get() runs. An instance returned by get() has all nine members
 * set before it is handed out. An instance made through newInstance alone has none of them set.
 */
package au.com.renralia.app.modules.member.dashboard.viewmodels;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardRepository;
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
public final class MemberDashboardViewModel_Factory implements Factory<MemberDashboardViewModel> {
  /**
   * This is the only provider whose value goes to the constructor; the other nine feed member
   * injection once the instance exists.
   */
  private final Provider<MemberDashboardRepository> memberDashboardRepositoryProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Feeds the single BaseViewModel injection, which get() applies after all InterruptionViewModel
   * members.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so a failing provider surfaces
   * when get() runs, not when the factory is built.
   */
  public MemberDashboardViewModel_Factory(
      Provider<MemberDashboardRepository> memberDashboardRepositoryProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.memberDashboardRepositoryProvider = memberDashboardRepositoryProvider;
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
  public MemberDashboardViewModel get() {
    // The repository is resolved first because the constructor needs it, and member injection can
    // only start once the instance exists.
    MemberDashboardViewModel instance = newInstance(memberDashboardRepositoryProvider.get());
    // Each call requests a fresh value from one provider and hands it to a static setter for one
    // member. The order here is the order in which providers are queried, which matters only if a
    // provider has side effects.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher provider is set last and after construction, so it is not yet available to
    // code running inside the view model's constructor.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor, taking the ten providers in the same order.
   */
  public static MemberDashboardViewModel_Factory create(
      Provider<MemberDashboardRepository> memberDashboardRepositoryProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MemberDashboardViewModel_Factory(memberDashboardRepositoryProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Performs constructor injection only. A caller using this directly must also run member
   * injection, for example through MemberDashboardViewModel_MembersInjector, to get the same fully
   * wired result as get().
   */
  public static MemberDashboardViewModel newInstance(
      MemberDashboardRepository memberDashboardRepository) {
    return new MemberDashboardViewModel(memberDashboardRepository);
  }
}
