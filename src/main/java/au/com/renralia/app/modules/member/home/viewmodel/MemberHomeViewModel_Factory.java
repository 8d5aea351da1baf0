/*
 * Builds a MemberHomeViewModel from twenty-two providers that the factory keeps. The first
 * thirteen providers supply the constructor arguments through newInstance. The other nine are read
 * after construction and passed to the field-injection helpers of InterruptionViewModel and
 * BaseViewModel. Each call to get asks every provider for one value, in field order. Two view
 * models share a dependency only if that provider returns the same object each time. create is the
 * static entry point that wraps the providers, and newInstance builds the object from plain values
 * without any field injection.
 */
package au.com.renralia.app.modules.member.home.viewmodel;

import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource;
import au.com.renralia.app.modules.common.event.data.EventDataSource;
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.login.data.NoContentDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource;
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource;
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource;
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
 * ScopeMetadata names no scope and QualifierMetadata names no qualifier, so this binding is
 * unscoped and unqualified. Each call to get builds a new MemberHomeViewModel with new.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberHomeViewModel_Factory implements Factory<MemberHomeViewModel> {
  private final Provider<EventDataSource> mEventDataSourceProvider;

  private final Provider<PromotionDataSource> promotionDataSourceProvider;

  private final Provider<PreferencesStorage> mPrefsProvider;

  /**
   * This is one of two SessionStar providers. This one feeds the constructor, and
   * localSessionStarProvider feeds field injection. get calls each of them separately, so the two
   * values are only the same object if the binding behind them makes it so.
   */
  private final Provider<SessionStar> mSessionProvider;

  /**
   * This is one of two SharedPreferencesStorage providers, along with
   * sharedPreferencesStorageProvider. It goes to the constructor as sharedPrefsStorage. The
   * PreferencesStorage in mPrefsProvider is a separate constructor argument.
   */
  private final Provider<SharedPreferencesStorage> preferencesProvider;

  private final Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider;

  private final Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider;

  private final Provider<NoContentDataSource> noContentDataSourceProvider;

  private final Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider;

  private final Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider;

  private final Provider<LimitsDataSource> limitsDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * This is the last provider used as a constructor argument. Every provider after it is applied
   * only by field injection once the object exists.
   */
  private final Provider<SFMCSdkManager> salesForceManagerProvider;

  /**
   * This starts the nine providers whose values are written into fields through
   * InterruptionViewModel_MembersInjector, and later BaseViewModel_MembersInjector, after the
   * constructor returns.
   */
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * This is the only provider applied through BaseViewModel_MembersInjector. The other eight field
   * values go through InterruptionViewModel_MembersInjector.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The constructor only stores the providers and calls get on none of them, so no dependency is
   * created until the factory's own get runs.
   */
  public MemberHomeViewModel_Factory(Provider<EventDataSource> mEventDataSourceProvider,
      Provider<PromotionDataSource> promotionDataSourceProvider,
      Provider<PreferencesStorage> mPrefsProvider, Provider<SessionStar> mSessionProvider,
      Provider<SharedPreferencesStorage> preferencesProvider,
      Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider,
      Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider,
      Provider<NoContentDataSource> noContentDataSourceProvider,
      Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<LimitsDataSource> limitsDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.mEventDataSourceProvider = mEventDataSourceProvider;
    this.promotionDataSourceProvider = promotionDataSourceProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSessionProvider = mSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.memberDashboardDataSourceProvider = memberDashboardDataSourceProvider;
    this.deviceDetailsDataSourceProvider = deviceDetailsDataSourceProvider;
    this.noContentDataSourceProvider = noContentDataSourceProvider;
    this.starLegalFooterDataSourceProvider = starLegalFooterDataSourceProvider;
    this.digitalWalletDataSourceProvider = digitalWalletDataSourceProvider;
    this.limitsDataSourceProvider = limitsDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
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
  public MemberHomeViewModel get() {
    // The arguments are positional and must match the parameter order of newInstance. Swapping two
    // providers of the same type, such as the two SessionStar providers, would still compile but
    // would wire the wrong value.
    MemberHomeViewModel instance = newInstance(mEventDataSourceProvider.get(), promotionDataSourceProvider.get(), mPrefsProvider.get(), mSessionProvider.get(), preferencesProvider.get(), memberDashboardDataSourceProvider.get(), deviceDetailsDataSourceProvider.get(), noContentDataSourceProvider.get(), starLegalFooterDataSourceProvider.get(), digitalWalletDataSourceProvider.get(), limitsDataSourceProvider.get(), accountDataSourceProvider.get(), salesForceManagerProvider.get());
    // Field injection runs only after new has returned. As a result, code run by the view model's
    // constructor cannot yet use any of these nine values, because they are still unset at that
    // point.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher provider is injected last, through BaseViewModel's helper instead of
    // InterruptionViewModel's. It follows the same order as
    // MemberHomeViewModel_MembersInjector.injectMembers, and the two sequences should be kept in
    // step.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * This accepts javax.inject.Provider values and returns a new factory on every call, with no
   * caching. Sharing a factory is up to the caller.
   */
  public static MemberHomeViewModel_Factory create(
      javax.inject.Provider<EventDataSource> mEventDataSourceProvider,
      javax.inject.Provider<PromotionDataSource> promotionDataSourceProvider,
      javax.inject.Provider<PreferencesStorage> mPrefsProvider,
      javax.inject.Provider<SessionStar> mSessionProvider,
      javax.inject.Provider<SharedPreferencesStorage> preferencesProvider,
      javax.inject.Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider,
      javax.inject.Provider<DeviceDetailsDataSource> deviceDetailsDataSourceProvider,
      javax.inject.Provider<NoContentDataSource> noContentDataSourceProvider,
      javax.inject.Provider<StarLegalFooterDataSource> starLegalFooterDataSourceProvider,
      javax.inject.Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      javax.inject.Provider<LimitsDataSource> limitsDataSourceProvider,
      javax.inject.Provider<AccountDataSource> accountDataSourceProvider,
      javax.inject.Provider<SFMCSdkManager> salesForceManagerProvider,
      javax.inject.Provider<AppConfigDataSource> appConfigDataSourceProvider,
      javax.inject.Provider<StarAnalytics> starAnalyticsProvider,
      javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SessionStar> localSessionStarProvider,
      javax.inject.Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      javax.inject.Provider<HealthCheckRepository> healthRepositoryProvider,
      javax.inject.Provider<DateUtil> dateUtilProvider,
      javax.inject.Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // The argument order must follow the constructor exactly. Constructor arguments come first,
    // then the nine field-injected providers, ending with the coroutine dispatcher provider.
    return new MemberHomeViewModel_Factory(mEventDataSourceProvider, promotionDataSourceProvider, mPrefsProvider, mSessionProvider, preferencesProvider, memberDashboardDataSourceProvider, deviceDetailsDataSourceProvider, noContentDataSourceProvider, starLegalFooterDataSourceProvider, digitalWalletDataSourceProvider, limitsDataSourceProvider, accountDataSourceProvider, salesForceManagerProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * This builds the view model from its thirteen constructor arguments only. The nine
   * field-injected values stay unset unless MemberHomeViewModel_MembersInjector.injectMembers is
   * applied afterwards.
   */
  public static MemberHomeViewModel newInstance(EventDataSource eventDataSource,
      PromotionDataSource promotionDataSource, PreferencesStorage prefsStorage,
      SessionStar session, SharedPreferencesStorage sharedPrefsStorage,
      MemberDashboardDataSource memberDashboardDataSource,
      DeviceDetailsDataSource deviceDetailsDataSource, NoContentDataSource noContentDataSource,
      StarLegalFooterDataSource starLegalFooterDataSource,
      DigitalWalletDataSource digitalWalletDataSource, LimitsDataSource limitsDataSource,
      AccountDataSource accountDataSource, SFMCSdkManager salesForceManager) {
    return new MemberHomeViewModel(eventDataSource, promotionDataSource, prefsStorage, session, sharedPrefsStorage, memberDashboardDataSource, deviceDetailsDataSource, noContentDataSource, starLegalFooterDataSource, digitalWalletDataSource, limitsDataSource, accountDataSource, salesForceManager);
  }
}
