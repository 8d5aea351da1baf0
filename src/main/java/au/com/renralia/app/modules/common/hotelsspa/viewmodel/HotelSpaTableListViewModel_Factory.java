/*
 * Builds HotelSpaTableListViewModel instances in two stages. get() first calls the constructor
 * with the data source, the preferences storage and the session. It then sets the remaining
 * dependencies as fields through InterruptionViewModel_MembersInjector and
 * BaseViewModel_MembersInjector. Each dependency comes from its own Provider, so every get() asks
 * each provider again and returns a new view model. Field injection runs after construction, so
 * the constructor cannot rely on those fields. create() and newInstance() expose the same steps
 * for callers that hold providers or plain values.
 */
package au.com.renralia.app.modules.common.hotelsspa.viewmodel;

import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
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
public final class HotelSpaTableListViewModel_Factory implements Factory<HotelSpaTableListViewModel> {
  private final Provider<HotelSpaDataSource> hotelsDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  // This and localSessionStarProvider both supply SessionStar. This one feeds the constructor, and
  // the other feeds the localSessionStar field through the members injector.
  private final Provider<SessionStar> sessionProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Parameter order must match create() and the order in which the component passes providers.
  // Swapping two of the same type, such as the two SessionStar providers, would still compile but
  // would wire them the other way round.
  public HotelSpaTableListViewModel_Factory(
      Provider<HotelSpaDataSource> hotelsDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.hotelsDataSourceProvider = hotelsDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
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
  public HotelSpaTableListViewModel get() {
    // Constructor injection comes first; the object must exist before any field can be set on it.
    HotelSpaTableListViewModel instance = newInstance(hotelsDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    // The fields declared on InterruptionViewModel are filled one by one. Each provider is called
    // once per view model, so unscoped bindings give each view model its own instances.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The BaseViewModel coroutine dispatcher provider is set last. Anything that runs inside the
    // constructor therefore sees it unset.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  public static HotelSpaTableListViewModel_Factory create(
      Provider<HotelSpaDataSource> hotelsDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new HotelSpaTableListViewModel_Factory(hotelsDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  public static HotelSpaTableListViewModel newInstance(HotelSpaDataSource hotelsDataSource,
      PreferencesStorage prefs, SessionStar session) {
    // Performs constructor injection only. A caller using this directly must set the field
    // dependencies itself, for example with HotelSpaTableListViewModel_MembersInjector.
    return new HotelSpaTableListViewModel(hotelsDataSource, prefs, session);
  }
}
