/*
 * Builds SsoWebViewViewModel objects for Dagger. The constructor and create() only store nine
 * providers. get() makes a bare instance with newInstance() and then sets its fields one at a
 * time. Eight values go through InterruptionViewModel_MembersInjector and the dispatcher provider
 * goes through BaseViewModel_MembersInjector, in the same order
 * SsoWebViewViewModel_MembersInjector uses. Each get() call asks every provider for a value again
 * and returns a new view model.
 */
package au.com.renralia.app.modules.member.account.webviews;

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
        "KotlinInternalInJava"
})
public final class SsoWebViewViewModel_Factory implements Factory<SsoWebViewViewModel> {
    // Providers, not values, are held, so resolution waits until get(). Whether repeated calls
    // receive a shared object depends on how each binding is scoped elsewhere.
    private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

    private final Provider<StarAnalytics> starAnalyticsProvider;

    private final Provider<AppInfo> appInfoProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<SessionStar> localSessionStarProvider;

    private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

    private final Provider<HealthCheckRepository> healthRepositoryProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

    // No null checks are made here. A null provider fails only when get() calls it, with a
    // NullPointerException.
    public SsoWebViewViewModel_Factory(
            Provider<AppConfigDataSource> appConfigDataSourceProvider,
            Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
            Provider<NetworkUtil> networkUtilProvider,
            Provider<SessionStar> localSessionStarProvider,
            Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
            Provider<HealthCheckRepository> healthRepositoryProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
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
    public SsoWebViewViewModel get() {
        // The no-argument constructor means every dependency arrives by field injection
        // afterwards. The object is incomplete until the last inject call below.
        SsoWebViewViewModel instance = newInstance();
        // Each line pulls one value from its provider and stores it in the matching field. A
        // provider that throws leaves the instance partly injected and never returned.
        InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
        InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
        InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
        InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
        InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
        InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
        InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
        InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
        // The coroutine dispatcher provider goes through BaseViewModel_MembersInjector rather than
        // the InterruptionViewModel injector used above.
        BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
        // Returned only after all nine fields have been set.
        return instance;
    }

    // Mirrors the constructor. Every call creates a new factory, unlike the key factory, which
    // hands out one shared instance.
    public static SsoWebViewViewModel_Factory create(
            Provider<AppConfigDataSource> appConfigDataSourceProvider,
            Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
            Provider<NetworkUtil> networkUtilProvider,
            Provider<SessionStar> localSessionStarProvider,
            Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
            Provider<HealthCheckRepository> healthRepositoryProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
        // Arguments are passed in the same order the constructor declares them, so swapping two
        // providers of different types would not compile, but the order must still match.
        return new SsoWebViewViewModel_Factory(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
    }

    // Constructs without injecting anything. A caller using this directly must set the fields
    // itself, for example with SsoWebViewViewModel_MembersInjector.
    public static SsoWebViewViewModel newInstance() {
        return new SsoWebViewViewModel();
    }
}
