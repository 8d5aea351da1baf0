/*
 * Builds a new ShadowHomeViewModel in two stages on each get() call. First, nine providers supply
 * the constructor arguments through newInstance. Then eight values are written into fields through
 * InterruptionViewModel_MembersInjector, and one through BaseViewModel_MembersInjector. That
 * second stage runs the same nine setters, in the same order, as
 * ShadowHomeViewModel_MembersInjector.injectMembers. The factory keeps no built object: every
 * get() calls all eighteen providers and constructs a fresh view model.
 */
package au.com.renralia.app.modules.common.home.viewmodel;

import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource;
import au.com.renralia.app.modules.common.event.data.EventDataSource;
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource;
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

/**
 * Implements Dagger's Factory for ShadowHomeViewModel. The scope and qualifier annotations carry
 * no values, so the binding is neither scoped nor qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShadowHomeViewModel_Factory implements Factory<ShadowHomeViewModel> {
  // The first nine provider fields feed the constructor. The nine from appConfigDataSourceProvider
  // onward feed fields that are set after construction.
  private final Provider<EventDataSource> mEventDataSourceProvider;

  private final Provider<PromotionDataSource> mPromotionDataSourceProvider;

  private final Provider<PreferencesStorage> mPrefsProvider;

  // mSessionProvider and localSessionStarProvider both yield SessionStar but are separate
  // providers, each called on every get(). The constructor argument and the injected field
  // therefore each receive whatever their own provider returns.
  private final Provider<SessionStar> mSessionProvider;

  // In the same way, preferencesProvider feeds the constructor and
  // sharedPreferencesStorageProvider feeds an injected field, both of type
  // SharedPreferencesStorage.
  private final Provider<SharedPreferencesStorage> preferencesProvider;

  private final Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider;

  private final Provider<NoContentDataSource> noContentDataSourceProvider;

  private final Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider;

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

  // Stores all eighteen providers without calling any. Neighbouring parameters of the same type,
  // such as the two SessionStar providers, would still compile if a caller swapped them, so the
  // order here must be kept in step with create().
  public ShadowHomeViewModel_Factory(Provider<EventDataSource> mEventDataSourceProvider,
      Provider<PromotionDataSource> mPromotionDataSourceProvider,
      Provider<PreferencesStorage> mPrefsProvider, Provider<SessionStar> mSessionProvider,
      Provider<SharedPreferencesStorage> preferencesProvider,
      Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider,
      Provider<NoContentDataSource> noContentDataSourceProvider,
      Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.mEventDataSourceProvider = mEventDataSourceProvider;
    this.mPromotionDataSourceProvider = mPromotionDataSourceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSessionProvider = mSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceDetailsDataSourceProvider = deviceDetailsDataSourceProvider;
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

  // Java evaluates the nine arguments left to right, so the constructor providers are called in
  // field order before the view model exists. The remaining fields are assigned only after the
  // constructor returns. Code in ShadowHomeViewModel's constructor, or in its supertypes'
  // constructors, therefore cannot yet see the injected values.
  @Override
  public ShadowHomeViewModel get() {
    ShadowHomeViewModel instance = newInstance(mEventDataSourceProvider.get(), mPromotionDataSourceProvider.get(), mPrefsProvider.get(), mSessionProvider.get(), preferencesProvider.get(), deviceDetailsDataSourceProvider.get(), noContentDataSourceProvider.get(), starLegalFooterDataSourceProvider.get(), salesForceManagerProvider.get());
    // Eight InterruptionViewModel fields are set here. If one provider throws, the instance is
    // never returned.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The BaseViewModel dispatcher provider is set last, after every InterruptionViewModel field.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same eighteen providers in the same order.
  public static ShadowHomeViewModel_Factory create(
      Provider<EventDataSource> mEventDataSourceProvider,
      Provider<PromotionDataSource> mPromotionDataSourceProvider,
      Provider<PreferencesStorage> mPrefsProvider, Provider<SessionStar> mSessionProvider,
      Provider<SharedPreferencesStorage> preferencesProvider,
      Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider,
      Provider<NoContentDataSource> noContentDataSourceProvider,
      Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new ShadowHomeViewModel_Factory(mEventDataSourceProvider, mPromotionDataSourceProvider, mPrefsProvider, mSessionProvider, preferencesProvider, deviceDetailsDataSourceProvider, noContentDataSourceProvider, starLegalFooterDataSourceProvider, salesForceManagerProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Calls only the constructor, so an instance obtained here directly lacks the nine injected
  // fields until ShadowHomeViewModel_MembersInjector or similar fills them. get() uses this method
  // for its first stage.
  public static ShadowHomeViewModel newInstance(EventDataSource mEventDataSource,
      PromotionDataSource mPromotionDataSource, PreferencesStorage mPrefs,
      SessionStar mSession, SharedPreferencesStorage preferences,
      DeviceDetailsDataSource deviceDetailsDataSource, NoContentDataSource noContentDataSource,
      StarLegalFooterDataSource starLegalFooterDataSource,
      SFMCSdkManager salesForceManager) {
    return new ShadowHomeViewModel(mEventDataSource, mPromotionDataSource, mPrefs, mSession, preferences, deviceDetailsDataSource, noContentDataSource, starLegalFooterDataSource, salesForceManager);
  }
}
