/*
 * Dagger factory that builds MemberSettingsViewModel in two stages. get first calls the
 * five-argument constructor through newInstance with the worker, session, preferences, badge
 * manager and biometrics values. It then sets eight fields through
 * InterruptionViewModel_MembersInjector and one through BaseViewModel_MembersInjector. Fourteen
 * providers are stored at construction, and each get call pulls a value from every one and returns
 * a new view model.
 */
package au.com.renralia.app.modules.member.account.landing.viewmodel;

import au.com.renralia.app.modules.common.account.data.SettingsWorker;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil;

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
public final class MemberSettingsViewModel_Factory implements Factory<MemberSettingsViewModel> {
  private final Provider<SettingsWorker> workerProvider;

  // sessionProvider feeds the constructor while localSessionStarProvider feeds an injected field;
  // both are Provider<SessionStar>, so swapping them in create or the constructor still compiles.
  private final Provider<SessionStar> sessionProvider;

  // Same type as sharedPreferencesStorageProvider: prefsProvider goes to the constructor, the
  // other to a field, and a mix-up would not be caught by the compiler.
  private final Provider<SharedPreferencesStorage> prefsProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<BiometricsUtil> biometricsUtilProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only assigns fields; no provider is called until get.
  public MemberSettingsViewModel_Factory(Provider<SettingsWorker> workerProvider,
      Provider<SessionStar> sessionProvider, Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.workerProvider = workerProvider;
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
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
  public MemberSettingsViewModel get() {
    // Constructor arguments are resolved first and fields only after the object exists, so code
    // running in the constructor sees all nine injected fields still unset.
    MemberSettingsViewModel instance = newInstance(workerProvider.get(), sessionProvider.get(), prefsProvider.get(), badgeManagerProvider.get(), biometricsUtilProvider.get());
    // These eight fields are set through InterruptionViewModel_MembersInjector's static setters,
    // one provider call each, in the listed order; a provider that throws leaves the later fields
    // unset and no instance is returned.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is the last field set, through
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static creator with the constructor's parameter order; each call returns a new factory.
  public static MemberSettingsViewModel_Factory create(Provider<SettingsWorker> workerProvider,
      Provider<SessionStar> sessionProvider, Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MemberSettingsViewModel_Factory(workerProvider, sessionProvider, prefsProvider, badgeManagerProvider, biometricsUtilProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Builds the view model from constructor arguments alone; a caller that uses this directly must
  // set the nine injected fields itself.
  public static MemberSettingsViewModel newInstance(SettingsWorker worker, SessionStar session,
      SharedPreferencesStorage prefs, BadgeManager badgeManager, BiometricsUtil biometricsUtil) {
    return new MemberSettingsViewModel(worker, session, prefs, badgeManager, biometricsUtil);
  }
}
