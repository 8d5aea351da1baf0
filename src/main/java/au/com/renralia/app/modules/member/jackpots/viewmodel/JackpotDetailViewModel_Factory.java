/*
 * Creates JackpotDetailViewModel instances with all their dependencies. Only the jackpots data
 * source goes through the constructor. The other nine values are set afterwards through
 * InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector. get therefore follows a
 * fixed order: construct the view model, inject the eight interruption members, then inject the
 * coroutine dispatcher provider. Nothing is cached, so every get pulls values from each provider
 * and builds a new view model.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.jackpots.data.JackpotsDataSource;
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
public final class JackpotDetailViewModel_Factory implements Factory<JackpotDetailViewModel> {
  // The only provider whose value reaches the constructor. All the other providers feed member
  // injection in get.
  private final Provider<JackpotsDataSource> jackpotsDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Its value goes to BaseViewModel's injector rather than InterruptionViewModel's, unlike the
  // eight providers above it.
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only stores the ten providers. No provider is read until get is called.
  public JackpotDetailViewModel_Factory(
      Provider<JackpotsDataSource> jackpotsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.jackpotsDataSourceProvider = jackpotsDataSourceProvider;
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
  public JackpotDetailViewModel get() {
    // Construction must come first because member injection needs an existing instance. The view
    // model's constructor therefore runs before any of the members below are set, so the
    // constructor cannot rely on them.
    JackpotDetailViewModel instance = newInstance(jackpotsDataSourceProvider.get());
    // Each line reads its provider once. The view model gets its own value unless that provider
    // hands out a shared instance.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Assigned last. JackpotDetailViewModel_MembersInjector.injectMembers repeats the same nine
    // calls in the same order, so the two must stay in step when a member is added or removed.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, with the same ten providers in the same order; it adds
  // no checks or caching.
  public static JackpotDetailViewModel_Factory create(
      Provider<JackpotsDataSource> jackpotsDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new JackpotDetailViewModel_Factory(jackpotsDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Builds only the constructed part. A view model made here has none of the nine members set
  // until the injector calls in get, or JackpotDetailViewModel_MembersInjector, are applied to it.
  public static JackpotDetailViewModel newInstance(JackpotsDataSource jackpotsDataSource) {
    return new JackpotDetailViewModel(jackpotsDataSource);
  }
}
