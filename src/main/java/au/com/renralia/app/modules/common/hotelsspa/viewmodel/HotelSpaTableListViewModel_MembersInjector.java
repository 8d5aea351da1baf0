/*
 * Fills the field dependencies of a HotelSpaTableListViewModel that already exists. injectMembers
 * sets the eight InterruptionViewModel fields and then the BaseViewModel coroutine dispatcher
 * provider, each from its own Provider. These are the same field steps as
 * HotelSpaTableListViewModel_Factory.get(), without construction, so it serves instances built
 * through newInstance or other means. Each call asks every provider again, so a second call on the
 * same instance overwrites the fields with whatever the providers return then.
 */
package au.com.renralia.app.modules.common.hotelsspa.viewmodel;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class HotelSpaTableListViewModel_MembersInjector implements MembersInjector<HotelSpaTableListViewModel> {
  // There are no providers for the data source, preferences or session here, because those are
  // constructor arguments.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public HotelSpaTableListViewModel_MembersInjector(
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

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<HotelSpaTableListViewModel> create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new HotelSpaTableListViewModel_MembersInjector(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(HotelSpaTableListViewModel instance) {
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The base-class field is set last, in the same order as the factory's get().
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
  }
}
