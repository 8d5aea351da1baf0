/*
 * Builds ExMomentsTableListViewModel instances in two phases. get first constructs the view model
 * through newInstance from three providers: the event data source, preferences storage and
 * session. It then fills nine more fields: eight through InterruptionViewModel_MembersInjector and
 * the coroutine dispatcher provider through BaseViewModel_MembersInjector. Every get resolves all
 * twelve providers again and returns a new view model. create and the constructor only store the
 * providers.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel;

import au.com.renralia.app.modules.common.event.data.EventDataSource;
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
    "rawtypes"
})
public final class ExMomentsTableListViewModel_Factory implements Factory<ExMomentsTableListViewModel> {
  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // This provider and sessionProvider share the SessionStar type: the first goes to an injected
  // field and the second to the constructor. Swapping them would still compile.
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Arguments are matched by position, and create and every caller must use the same order. The
  // SessionStar parameters, third and eighth, are interchangeable to the compiler, so a swap there
  // would not fail to compile.
  public ExMomentsTableListViewModel_Factory(Provider<EventDataSource> eventDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.eventDataSourceProvider = eventDataSourceProvider;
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
  public ExMomentsTableListViewModel get() {
    // Constructor arguments are supplied first, and the field injections below write into the
    // object already built. The view model's constructor therefore runs before any injected field
    // is set and cannot read them.
    ExMomentsTableListViewModel instance = newInstance(eventDataSourceProvider.get(), prefsProvider.get(), sessionProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Each step resolves its provider at call time. If one throws, get fails and the partly filled
    // instance is never returned.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static counterpart to the constructor that forwards all twelve providers in the same order.
  public static ExMomentsTableListViewModel_Factory create(
      Provider<EventDataSource> eventDataSourceProvider, Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new ExMomentsTableListViewModel_Factory(eventDataSourceProvider, prefsProvider, sessionProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Runs only the constructor; a caller using this directly gets an instance whose injected fields
  // are unset, since get is what fills them.
  public static ExMomentsTableListViewModel newInstance(EventDataSource eventDataSource,
      PreferencesStorage prefs, SessionStar session) {
    return new ExMomentsTableListViewModel(eventDataSource, prefs, session);
  }
}
