/*
 * Builds GuestHomeViewModel instances from eighteen providers. Nine feed the constructor through
 * newInstance, and the other nine are set afterwards by member injectors: eight fields declared on
 * InterruptionViewModel and one on BaseViewModel. Providers are stored at construction and only
 * asked for values inside get, so every get call builds a fresh view model. Whether its
 * dependencies are shared across view models depends on each provider's own binding. The create
 * and constructor parameter lists must stay in the same order as the fields used by get.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel;

import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource;
import au.com.renralia.app.modules.common.event.data.EventDataSource;
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource;
import au.com.renralia.app.modules.common.property.data.PropertyDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.login.data.NoContentDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.salesforce.SFMCSdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestHomeViewModel_Factory implements Factory<GuestHomeViewModel> {
  /**
   * First of the nine constructor providers. Their use in get follows newInstance's parameter
   * order exactly.
   */
  private final Provider<EventDataSource> gEventDataSourceProvider;

  private final Provider<PromotionDataSource> gPromotionDataSourceProvider;

  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  private final Provider<PreferencesStorage> gPrefsProvider;

  /**
   * Shares its type with localSessionStarProvider, but the two are kept apart: this one feeds the
   * constructor, the other feeds a member field. Each yields whatever its own binding gives.
   */
  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<DeviceDetailsDataSource> gDeviceDetailsDataSourceProvider;

  private final Provider<NoContentDataSource> noContentDataSourceProvider;

  private final Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider;

  private final Provider<SFMCSdkManager> salesForceManagerProvider;

  /**
   * From here on, the providers feed member injection after construction rather than the
   * constructor.
   */
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Injected into a field declared on InterruptionViewModel and distinct from the constructor's
   * SessionStar. The two may or may not be the same object, depending on the bindings.
   */
  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The only provider whose value is injected into a BaseViewModel field.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GuestHomeViewModel_Factory(Provider<EventDataSource> gEventDataSourceProvider,
      Provider<PromotionDataSource> gPromotionDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PreferencesStorage> gPrefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<DeviceDetailsDataSource> gDeviceDetailsDataSourceProvider,
      Provider<NoContentDataSource> noContentDataSourceProvider,
      Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // Only stores the providers and calls none of them, so no dependency is created until get
    // runs.
    this.gEventDataSourceProvider = gEventDataSourceProvider;
    this.gPromotionDataSourceProvider = gPromotionDataSourceProvider;
    this.propertyDataSourceProvider = propertyDataSourceProvider;
    this.gPrefsProvider = gPrefsProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.gDeviceDetailsDataSourceProvider = gDeviceDetailsDataSourceProvider;
    this.noContentDataSourceProvider = noContentDataSourceProvider;
    this.starLegalFooterDataSourceProvider = starLegalFooterDataSourceProvider;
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
  public GuestHomeViewModel get() {
    // The constructor must run first because member injection needs an existing instance. As a
    // result, the constructor body cannot use any field set below, since all of them are still
    // unset then.
    GuestHomeViewModel instance = newInstance(gEventDataSourceProvider.get(), gPromotionDataSourceProvider.get(), propertyDataSourceProvider.get(), gPrefsProvider.get(), sessionStarProvider.get(), gDeviceDetailsDataSourceProvider.get(), noContentDataSourceProvider.get(), starLegalFooterDataSourceProvider.get(), salesForceManagerProvider.get());
    // These eight calls set fields declared on InterruptionViewModel. Their order among themselves
    // carries no dependency visible here.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Set last. Code that reads the dispatcher provider during construction would find it unset.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry that calls the constructor with the same arguments in the same order. Swapping
   * two same-typed providers, such as the two SessionStar ones, would still compile but cross
   * their bindings.
   */
  public static GuestHomeViewModel_Factory create(
      Provider<EventDataSource> gEventDataSourceProvider,
      Provider<PromotionDataSource> gPromotionDataSourceProvider,
      Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PreferencesStorage> gPrefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<DeviceDetailsDataSource> gDeviceDetailsDataSourceProvider,
      Provider<NoContentDataSource> noContentDataSourceProvider,
      Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GuestHomeViewModel_Factory(gEventDataSourceProvider, gPromotionDataSourceProvider, propertyDataSourceProvider, gPrefsProvider, sessionStarProvider, gDeviceDetailsDataSourceProvider, noContentDataSourceProvider, starLegalFooterDataSourceProvider, salesForceManagerProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds a view model through the constructor only. An instance made here without the member
   * injectors in get keeps all nine injected fields unset.
   */
  public static GuestHomeViewModel newInstance(EventDataSource gEventDataSource,
      PromotionDataSource gPromotionDataSource, PropertyDataSource propertyDataSource,
      PreferencesStorage gPrefs, SessionStar sessionStar,
      DeviceDetailsDataSource gDeviceDetailsDataSource, NoContentDataSource noContentDataSource,
      StarLegalFooterDataSource starLegalFooterDataSource, SFMCSdkManager salesForceManager) {
    return new GuestHomeViewModel(gEventDataSource, gPromotionDataSource, propertyDataSource, gPrefs, sessionStar, gDeviceDetailsDataSource, noContentDataSource, starLegalFooterDataSource, salesForceManager);
  }
}
