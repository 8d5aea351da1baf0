/*
 * Builds a fresh BaseBiometricViewModel for Dagger each time get() is called. It first calls the
 * three-argument constructor with the preferences, session and biometrics dependencies. It then
 * fills in nine more dependencies through setter-style calls, in the same order that
 * BaseBiometricViewModel_MembersInjector uses. The empty @ScopeMetadata means the result is not
 * cached, so every get() returns a new object.
 */
package au.com.renralia.app.modules.login.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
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
public final class BaseBiometricViewModel_Factory implements Factory<BaseBiometricViewModel> {
  /**
   * One Provider per dependency. The first three feed the constructor and the other nine feed
   * member injection after the object exists.
   */
  private final Provider<DataPreferences> dataPreferencesProvider;

  /**
   * This SessionStar provider goes to the constructor, while localSessionStarProvider goes to a
   * field. The two are fetched separately, so whether they yield the same object depends on how
   * SessionStar is bound.
   */
  private final Provider<SessionStar> sessionStarProvider;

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

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get() runs.
   */
  public BaseBiometricViewModel_Factory(Provider<DataPreferences> dataPreferencesProvider,
      Provider<SessionStar> sessionStarProvider, Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.sessionStarProvider = sessionStarProvider;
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
  public BaseBiometricViewModel get() {
    // The constructor runs before any of the injections below. Code inside the view model's
    // constructor or initialisers therefore sees the nine injected fields still unset.
    BaseBiometricViewModel instance = newInstance(dataPreferencesProvider.get(), sessionStarProvider.get(), biometricsUtilProvider.get());
    // These calls set members declared on InterruptionViewModel, one provider fetch each.
    // Reordering them does not change the result unless one of the setters reads another field.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher field belongs to BaseViewModel and is set last. Anything that
    // launches work from the constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point Dagger uses to build this factory. The argument order must match the
   * constructor exactly, because every SessionStar parameter shares one type and a swap would
   * still compile.
   */
  public static BaseBiometricViewModel_Factory create(Provider<DataPreferences> dataPreferencesProvider,
      Provider<SessionStar> sessionStarProvider, Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new BaseBiometricViewModel_Factory(dataPreferencesProvider, sessionStarProvider, biometricsUtilProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Plain construction with no field injection. A caller using it directly must run
   * BaseBiometricViewModel_MembersInjector afterwards, or the nine injected members stay unset.
   */
  public static BaseBiometricViewModel newInstance(DataPreferences dataPreferences,
      SessionStar sessionStar, BiometricsUtil biometricsUtil) {
    return new BaseBiometricViewModel(dataPreferences, sessionStar, biometricsUtil);
  }
}
