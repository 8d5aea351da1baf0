/*
 * Creates ContactHostViewModel instances for Dagger in two steps. First, newInstance calls the
 * constructor with a SessionStar, a PreferencesStorage and an AccountDataSource; then nine more
 * providers fill inherited members through the same static setters the members injector uses.
 * Every get() builds a new view model and calls get() on all twelve providers. The constructor and
 * create take the same twelve providers in the same order and never change them, so one factory
 * can be reused for any number of instances.
 */
package au.com.renralia.app.modules.member.account.common;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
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

/**
 * Implements Dagger's Factory, so get() is the Provider entry point through which a
 * ContactHostViewModel is obtained.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactHostViewModel_Factory implements Factory<ContactHostViewModel> {
  // Feeds the constructor's SessionStar, while localSessionStarProvider feeds the field setter.
  // They are separate providers, so whether they give the same object depends on their bindings.
  private final Provider<SessionStar> sessionProvider;

  // Supplies the PreferencesStorage for the constructor. The SharedPreferencesStorage provider
  // below is a different type, used only by a field setter.
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // sessionProvider and localSessionStarProvider share a type, so swapping them in a call still
  // compiles; only their position tells them apart.
  public ContactHostViewModel_Factory(Provider<SessionStar> sessionProvider,
      Provider<PreferencesStorage> prefsProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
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
  public ContactHostViewModel get() {
    // The constructor runs before any setter below, so this factory has not yet set the nine
    // injected members while ContactHostViewModel's constructor executes.
    ContactHostViewModel instance = newInstance(sessionProvider.get(), prefsProvider.get(), accountDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // If any get() above throws, the half-filled instance is never returned, because the exception
    // leaves get() before the return.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  // Static counterpart of the constructor. It takes the same positional arguments and returns a
  // new factory on each call.
  public static ContactHostViewModel_Factory create(Provider<SessionStar> sessionProvider,
      Provider<PreferencesStorage> prefsProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new ContactHostViewModel_Factory(sessionProvider, prefsProvider, accountDataSourceProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Builds an instance without the nine field setters. An object made only this way still needs
  // ContactHostViewModel_MembersInjector, or the same setters, before those members are set.
  public static ContactHostViewModel newInstance(SessionStar session,
      PreferencesStorage prefs, AccountDataSource accountDataSource) {
    return new ContactHostViewModel(session, prefs, accountDataSource);
  }
}
