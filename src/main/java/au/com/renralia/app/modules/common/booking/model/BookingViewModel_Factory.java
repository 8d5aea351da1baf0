/*
 * Builds BookingViewModel instances for Dagger in two stages. First, get() calls the constructor
 * with a VenueDataSource, a HotelSpaDataSource and an EnvironmentStar taken from their providers.
 * Next, it passes nine further values through the same static inject helpers that
 * BookingViewModel_MembersInjector uses, in the same order, and only then returns the object. The
 * twelve providers are stored at construction and read only inside get(), so each call to get()
 * makes a fresh view model and asks every provider again.
 */
package au.com.renralia.app.modules.common.booking.model;

import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.common.venue.data.VenueDataSource;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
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
public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  /**
   * The first three providers feed the constructor. The other nine are used only after
   * construction, for member injection.
   */
  private final Provider<VenueDataSource> venueDataSourceProvider;

  private final Provider<HotelSpaDataSource> hotelsDataSourceProvider;

  private final Provider<EnvironmentStar> envStarProvider;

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
   * Parameters come in a fixed order: constructor dependencies first, then the member-injected
   * ones. The create method passes them through in this same order.
   */
  public BookingViewModel_Factory(Provider<VenueDataSource> venueDataSourceProvider,
      Provider<HotelSpaDataSource> hotelsDataSourceProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.venueDataSourceProvider = venueDataSourceProvider;
    this.hotelsDataSourceProvider = hotelsDataSourceProvider;
    this.envStarProvider = envStarProvider;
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
   * Construction must come first because the inject helpers need a live instance. For example, one
   * call runs twelve provider get() calls, three for newInstance and nine for the helpers, and the
   * dispatcher provider is resolved last.
   */
  @Override
  public BookingViewModel get() {
    // The three constructor values are fetched left to right before newInstance runs. If one
    // provider throws, no view model is created and none of the later providers are called.
    BookingViewModel newInstance = newInstance(venueDataSourceProvider.get(), hotelsDataSourceProvider.get(), envStarProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(newInstance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(newInstance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(newInstance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(newInstance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(newInstance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(newInstance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(newInstance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(newInstance, dateUtilProvider.get());
    // By this point all nine member values have been handed over, and the object is returned only
    // after this final step.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(newInstance, coroutineDispatcherProvider.get());
    return newInstance;
  }

  /**
   * Static entry point with the same twelve parameters as the constructor; it does nothing beyond
   * calling the constructor.
   */
  public static BookingViewModel_Factory create(Provider<VenueDataSource> venueDataSourceProvider,
      Provider<HotelSpaDataSource> hotelsDataSourceProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new BookingViewModel_Factory(venueDataSourceProvider, hotelsDataSourceProvider, envStarProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls only the constructor, so a view model obtained this way has not passed through any of
   * the nine inject helpers. A caller that uses it directly must inject those members itself, for
   * example with BookingViewModel_MembersInjector.
   */
  public static BookingViewModel newInstance(VenueDataSource venueDataSource,
      HotelSpaDataSource hotelSpaDataSource, EnvironmentStar envStar) {
    return new BookingViewModel(venueDataSource, hotelSpaDataSource, envStar);
  }
}
