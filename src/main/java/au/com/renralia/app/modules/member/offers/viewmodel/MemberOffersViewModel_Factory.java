/*
 * Builds MemberOffersViewModel instances for Dagger. It holds one Provider per dependency, and
 * each get() call first constructs the view model with its no-argument constructor, then assigns
 * every injected field in the same order as MemberOffersViewModel_MembersInjector.injectMembers.
 * Most fields are set through the static methods of the InterruptionViewModel and BaseViewModel
 * injectors, and only messagesManager through this package's own injector. Because the providers
 * are asked again on every get(), whether two view models share a dependency depends on how that
 * Provider is bound.
 */
package au.com.renralia.app.modules.member.offers.viewmodel;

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
import au.com.renralia.salesforce.MessagesManager;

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
public final class MemberOffersViewModel_Factory implements Factory<MemberOffersViewModel> {
  // Each field is a Provider, not a value, so a dependency is resolved only when get() runs, once
  // for each view model it builds.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  // Only stores the ten providers; no dependency is resolved here, so resolution waits until get()
  // is called.
  public MemberOffersViewModel_Factory(Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.appInfoProvider = appInfoProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.localSessionStarProvider = localSessionStarProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  @Override
  public MemberOffersViewModel get() {
    // The view model is built with no arguments and receives every dependency by field assignment
    // afterwards, so its constructor runs while all these fields are still unset.
    MemberOffersViewModel instance = newInstance();
    // The InterruptionViewModel dependencies are assigned first, then the dispatcher provider
    // through BaseViewModel_MembersInjector, then messagesManager; this matches injectMembers, so
    // the two paths leave a view model in the same state.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // messagesManager is set last, by direct field assignment in
    // MemberOffersViewModel_MembersInjector.injectMessagesManager, which the injector class also
    // uses.
    MemberOffersViewModel_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    return instance;
  }

  // Static entry point that wraps the constructor, taking the same ten providers in the same
  // order.
  public static MemberOffersViewModel_Factory create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new MemberOffersViewModel_Factory(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider, messagesManagerProvider);
  }

  // Returns a bare view model with no fields injected; a caller using it directly must inject the
  // members itself, as get() does.
  public static MemberOffersViewModel newInstance() {
    return new MemberOffersViewModel();
  }
}
