/*
 * Fills the nine field-injected dependencies of a MemberHomeViewModel that already exists. It
 * never constructs the object, so the thirteen constructor arguments must be supplied elsewhere,
 * for example through newInstance on the factory. The providers are captured when the injector is
 * created and read again on each call to injectMembers. The values are written through
 * InterruptionViewModel's helpers and then BaseViewModel's helper, in the same order the factory
 * uses.
 */
package au.com.renralia.app.modules.member.home.viewmodel;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifiers, so each of the nine providers is looked up by its type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class MemberHomeViewModel_MembersInjector implements MembersInjector<MemberHomeViewModel> {
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * This SessionStar value goes into a field. A SessionStar given to the constructor is a separate
   * argument and need not be the same object.
   */
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The constructor only stores the providers. No dependency is fetched until injectMembers is
   * called.
   */
  public MemberHomeViewModel_MembersInjector(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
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

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers. Every
   * call to create builds a new injector around the given providers.
   */
  public static MembersInjector<MemberHomeViewModel> create(
      javax.inject.Provider<AppConfigDataSource> appConfigDataSourceProvider,
      javax.inject.Provider<StarAnalytics> starAnalyticsProvider,
      javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SessionStar> localSessionStarProvider,
      javax.inject.Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      javax.inject.Provider<HealthCheckRepository> healthRepositoryProvider,
      javax.inject.Provider<DateUtil> dateUtilProvider,
      javax.inject.Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MemberHomeViewModel_MembersInjector(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Each call asks every provider for a new value and overwrites the matching field. Calling
   * injectMembers twice on one instance therefore re-injects, and may replace objects if the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(MemberHomeViewModel instance) {
    // The eight InterruptionViewModel fields are set first, in the same order as the factory's
    // get. A new injected field needs adding in both places.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider goes through BaseViewModel's helper and is written last,
    // after all eight InterruptionViewModel fields.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
  }
}
