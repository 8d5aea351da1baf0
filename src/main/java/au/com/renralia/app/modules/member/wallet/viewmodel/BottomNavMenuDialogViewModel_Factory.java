/*
 * Builds BottomNavMenuDialogViewModel instances on demand from eleven providers held by one
 * factory object. The factory only stores the providers and fetches nothing until get() runs. Each
 * get() fetches every dependency once and passes the wallet and hotel-spa data sources to the
 * constructor. It then sets the remaining nine through the static setters of
 * InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector. The providers, not this
 * class, decide whether two get() calls receive the same dependency objects. This
 * construct-then-inject sequence repeats
 * BottomNavMenuDialogViewModel_MembersInjector.injectMembers, so both must change together when a
 * dependency is added or removed.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource;
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector;
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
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

/**
 * Holds only providers, never a view model or a dependency value, so creating this factory cannot
 * fail on a missing dependency until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavMenuDialogViewModel_Factory implements Factory<BottomNavMenuDialogViewModel> {
  // The first two providers feed the constructor; the other nine feed field setters after
  // construction.
  private final Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider;

  private final Provider<HotelSpaDataSource> hotelSpaDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Stores the providers without calling any of them, so no dependency is built while the factory
  // itself is being wired.
  public BottomNavMenuDialogViewModel_Factory(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<HotelSpaDataSource> hotelSpaDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.digitalWalletDataSourceProvider = digitalWalletDataSourceProvider;
    this.hotelSpaDataSourceProvider = hotelSpaDataSourceProvider;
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

  // Returns a new view model on each call. The constructor runs first with the two data sources,
  // and the field dependencies are set only after it returns. Code in the view model's constructor
  // or initializers therefore cannot yet see the app config, analytics, session, storage, health,
  // date or dispatcher values.
  @Override
  public BottomNavMenuDialogViewModel get() {
    BottomNavMenuDialogViewModel instance = newInstance(digitalWalletDataSourceProvider.get(), hotelSpaDataSourceProvider.get());
    // These eight InterruptionViewModel_MembersInjector setters run in a fixed order before the
    // dispatcher setter. If a provider throws here, get() ends with a partly populated instance
    // that is never returned.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is applied last and is the only dependency routed through
    // BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static equivalent of the constructor that forwards the providers unchanged and adds no checks
  // on them.
  public static BottomNavMenuDialogViewModel_Factory create(
      Provider<DigitalWalletDataSource> digitalWalletDataSourceProvider,
      Provider<HotelSpaDataSource> hotelSpaDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new BottomNavMenuDialogViewModel_Factory(digitalWalletDataSourceProvider, hotelSpaDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Calls only the constructor with already-resolved values and performs no field injection, so
  // none of the nine setters used in get() are applied to an instance made here.
  public static BottomNavMenuDialogViewModel newInstance(
      DigitalWalletDataSource digitalWalletDataSource, HotelSpaDataSource hotelSpaDataSource) {
    return new BottomNavMenuDialogViewModel(digitalWalletDataSource, hotelSpaDataSource);
  }
}
