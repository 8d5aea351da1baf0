/*
 * Builds a ready LoginViewModel from fourteen providers. get() first calls the five-argument
 * constructor through newInstance. It then sets nine more dependencies, always in the same order,
 * through the static setters of InterruptionViewModel_MembersInjector and
 * BaseViewModel_MembersInjector. The providers are stored when the factory is built and asked
 * again on every get(), so the factory itself never keeps a LoginViewModel. newInstance() on its
 * own gives back an object whose injected members are not yet set.
 */
package au.com.renralia.app.modules.login.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.login.data.LoginRemoteDataSource;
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
import au.com.renralia.salesforce.MessagesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The class keeps no cache, so every get() returns a new LoginViewModel. Whether the dependencies
 * inside it are shared depends on how the providers passed in behave.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The first five provider fields feed the constructor, and the other nine feed member injection
   * after construction.
   */
  private final Provider<MessagesHandler> messagesHandlerProvider;

  private final Provider<LoginRemoteDataSource> loginDataSourceProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  /**
   * sessionProvider gives the SessionStar passed to the constructor. localSessionStarProvider
   * gives a separately injected SessionStar member. The two are kept apart here and need not be
   * the same provider object.
   */
  private final Provider<SessionStar> sessionProvider;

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
   * Stores each provider without calling it, so no dependency is created until get() runs. All
   * fourteen parameters are positional and two share the type SessionStar, so swapping those two
   * would still compile and the mix-up would go unnoticed.
   */
  public LoginViewModel_Factory(Provider<MessagesHandler> messagesHandlerProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<SessionStar> sessionProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.messagesHandlerProvider = messagesHandlerProvider;
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.sessionProvider = sessionProvider;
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
  public LoginViewModel get() {
    // Construction must come first, because the setter calls below write into an existing
    // instance.
    LoginViewModel instance = newInstance(messagesHandlerProvider.get(), loginDataSourceProvider.get(), dataPreferencesProvider.get(), sessionProvider.get(), biometricsUtilProvider.get());
    // Each line asks its provider for a value at that moment and hands it to a static setter. If a
    // provider throws partway through, the instance is left partly filled, the exception
    // propagates, and get() never returns it.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // This BaseViewModel member is set last, after construction. Code in the constructor therefore
    // cannot see the dispatcher provider yet.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // Reached only after all nine members are set, so a caller of get() never receives a
    // half-injected view model.
    return instance;
  }

  /**
   * Only forwards the fourteen providers, in the same order, to the constructor. It checks
   * nothing, so a null provider fails later, when get() calls it.
   */
  public static LoginViewModel_Factory create(Provider<MessagesHandler> messagesHandlerProvider,
      Provider<LoginRemoteDataSource> loginDataSourceProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<SessionStar> sessionProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoginViewModel_Factory(messagesHandlerProvider, loginDataSourceProvider, dataPreferencesProvider, sessionProvider, biometricsUtilProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Runs just the constructor with values already resolved and sets none of the nine members. A
   * caller that uses it alone must afterwards apply LoginViewModel_MembersInjector or the same
   * setters.
   */
  public static LoginViewModel newInstance(MessagesHandler messagesHandler,
      LoginRemoteDataSource loginDataSource, DataPreferences dataPreferences, SessionStar session,
      BiometricsUtil biometricsUtil) {
    return new LoginViewModel(messagesHandler, loginDataSource, dataPreferences, session, biometricsUtil);
  }
}
