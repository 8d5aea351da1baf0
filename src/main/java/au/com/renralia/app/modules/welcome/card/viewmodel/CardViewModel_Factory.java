/*
 * Creates CardViewModel instances for Dagger from twelve providers. get builds the view model with
 * its three constructor dependencies: preferences, the digital card source and the member
 * dashboard source. It then sets eight members through InterruptionViewModel_MembersInjector and
 * one through BaseViewModel_MembersInjector, and returns the instance only after all nine are set.
 * Each call to get reads every provider once, so a new view model receives whatever instances
 * those providers hand out at that moment. create only stores the providers, and newInstance
 * constructs the view model without any member injection.
 */
package au.com.renralia.app.modules.welcome.card.viewmodel;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource;
import au.com.renralia.app.modules.welcome.card.data.DigitalCardDataSource;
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
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  /**
   * The first three providers feed the constructor; the other nine are used only for member
   * injection after construction.
   */
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<DigitalCardDataSource> digitalCardDataSourceProvider;

  private final Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  /**
   * Separate from prefsProvider. This one supplies the SharedPreferencesStorage member, while
   * prefsProvider supplies the PreferencesStorage constructor argument.
   */
  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public CardViewModel_Factory(Provider<PreferencesStorage> prefsProvider,
      Provider<DigitalCardDataSource> digitalCardDataSourceProvider,
      Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.digitalCardDataSourceProvider = digitalCardDataSourceProvider;
    this.memberDashboardDataSourceProvider = memberDashboardDataSourceProvider;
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
  public CardViewModel get() {
    // The instance must be constructed first because the members injectors write into an existing
    // object. Code in the CardViewModel constructor therefore runs before any of the nine injected
    // members are set, and it cannot rely on them.
    CardViewModel instance = newInstance(prefsProvider.get(), digitalCardDataSourceProvider.get(), memberDashboardDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The dispatcher provider is the last member set; until this line the instance is not fully
    // injected and must not be handed out.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without reading any of them. No dependency is
   * requested until get is called.
   */
  public static CardViewModel_Factory create(Provider<PreferencesStorage> prefsProvider,
      Provider<DigitalCardDataSource> digitalCardDataSourceProvider,
      Provider<MemberDashboardDataSource> memberDashboardDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new CardViewModel_Factory(prefsProvider, digitalCardDataSourceProvider, memberDashboardDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  /**
   * Supplies only the constructor dependencies. A caller that uses this directly must inject the
   * nine members itself, for example through CardViewModel_MembersInjector, or they remain unset.
   */
  public static CardViewModel newInstance(PreferencesStorage prefs,
      DigitalCardDataSource digitalCardDataSource,
      MemberDashboardDataSource memberDashboardDataSource) {
    return new CardViewModel(prefs, digitalCardDataSource, memberDashboardDataSource);
  }
}
