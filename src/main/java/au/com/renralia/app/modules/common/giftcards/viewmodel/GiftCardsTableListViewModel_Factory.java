/*
 * Builds GiftCardsTableListViewModel instances for Dagger. Each get() call pulls one value from
 * every held provider, passes three of them to the constructor, then sets the other nine through
 * the member-injection helpers named for InterruptionViewModel and BaseViewModel. The twelve
 * providers are fixed when the factory is built and are shared by all get() calls, so each call
 * asks them again. Whether that yields fresh or shared objects depends on how each dependency is
 * scoped. create() and newInstance() let other Dagger code build the factory, or the bare view
 * model, without these steps.
 */
package au.com.renralia.app.modules.common.giftcards.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.common.venue.data.VenueDataSource;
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
public final class GiftCardsTableListViewModel_Factory implements Factory<GiftCardsTableListViewModel> {
  private final Provider<VenueDataSource> venueDataSourceProvider;

  /**
   * Supplies the PreferencesStorage passed to the constructor; the SharedPreferencesStorage below
   * is a separate binding that is set as a member after construction.
   */
  private final Provider<PreferencesStorage> prefsProvider;

  /**
   * Supplies the SessionStar passed to the constructor. localSessionStarProvider is a distinct
   * provider of the same type feeding a member instead, so whether both hold one object depends on
   * how SessionStar is bound.
   */
  private final Provider<SessionStar> sessionProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The only provider handed to the BaseViewModel helper rather than an InterruptionViewModel one.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public GiftCardsTableListViewModel_Factory(Provider<VenueDataSource> venueDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.venueDataSourceProvider = venueDataSourceProvider;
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
  public GiftCardsTableListViewModel get() {
    // Constructor injection comes first: venue data source, preferences and session, in the same
    // order as newInstance's parameters.
    GiftCardsTableListViewModel instance = newInstance(venueDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    // Member injection follows construction, so these members are still unset while the
    // constructor runs, and code in the constructor cannot rely on them.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher provider is set last, through the BaseViewModel helper.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // Every call returns a new, fully injected view model; the factory itself keeps no instance.
    return instance;
  }

  /**
   * Static entry point for Dagger wiring; it passes its arguments straight to the constructor, so
   * their order must match it.
   */
  public static GiftCardsTableListViewModel_Factory create(
      Provider<VenueDataSource> venueDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GiftCardsTableListViewModel_Factory(venueDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Only constructs the view model from its three constructor dependencies. A caller using this
   * directly gets an object with none of the nine members set, unless it also runs the members
   * injector.
   */
  public static GiftCardsTableListViewModel newInstance(VenueDataSource venueDataSource,
      PreferencesStorage prefs, SessionStar sessionStar) {
    return new GiftCardsTableListViewModel(venueDataSource, prefs, sessionStar);
  }
}
