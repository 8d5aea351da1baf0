/*
 * Creates NotificationsViewModel instances for Dagger by holding one Provider per dependency and
 * resolving them on each get call. get first builds the view model through its two-argument
 * constructor with a MessagesManager and an SFMCSdkManager. It then sets nine more members through
 * the injection helpers of InterruptionViewModel and BaseViewModel. These are the same nine
 * members, in the same order, that NotificationsViewModel_MembersInjector applies, so the two
 * classes must change together when the view model's injected members change.
 */
package au.com.renralia.app.modules.member.notifications.viewmodel;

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
import au.com.renralia.salesforce.SFMCSdkManager;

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
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  // One final Provider field per dependency, set once in the constructor. Values are pulled from
  // these fields only inside get.
  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<SFMCSdkManager> salesForceManagerProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // create forwards its arguments to this constructor by position, so both parameter lists must
  // keep the same order. Several share no type, but a swap of two same-typed providers would not
  // be caught.
  public NotificationsViewModel_Factory(Provider<MessagesManager> messagesManagerProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
    this.salesForceManagerProvider = salesForceManagerProvider;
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
  public NotificationsViewModel get() {
    // Constructor dependencies are resolved first because the instance must exist before any
    // member can be injected into it.
    NotificationsViewModel instance = newInstance(messagesManagerProvider.get(), salesForceManagerProvider.get());
    // Each provider's get is called once per view model. Whether that yields a fresh or a shared
    // object depends on the binding's scope, not on this factory.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The BaseViewModel member is set after all InterruptionViewModel members, matching
    // injectMembers in NotificationsViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // get returns the instance only after all nine members are set, so its callers never receive a
    // partly injected view model.
    return instance;
  }

  public static NotificationsViewModel_Factory create(Provider<MessagesManager> messagesManagerProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new NotificationsViewModel_Factory(messagesManagerProvider, salesForceManagerProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Handles only the constructor arguments. A view model made through newInstance alone has none
  // of the nine injected members set.
  public static NotificationsViewModel newInstance(MessagesManager messagesManager,
      SFMCSdkManager salesForceManager) {
    return new NotificationsViewModel(messagesManager, salesForceManager);
  }
}
