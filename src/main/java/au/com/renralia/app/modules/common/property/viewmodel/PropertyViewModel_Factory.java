/*
 * Builds a PropertyViewModel in two stages. The constructor first gets a PropertyDataSource and a
 * PreferencesStorage, and nine further dependencies are then written into the new instance through
 * the static helpers of InterruptionViewModel_MembersInjector and BaseViewModel_MembersInjector.
 * The eleven providers are stored at construction, and each is queried exactly once per get call,
 * so every call returns a new view model with freshly requested dependencies. create forwards the
 * providers positionally to the constructor in the same order. newInstance covers only the
 * constructor stage and leaves the nine injected fields unset.
 */
package au.com.renralia.app.modules.common.property.viewmodel;

import au.com.renralia.app.modules.common.property.data.PropertyDataSource;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyViewModel_Factory implements Factory<PropertyViewModel> {
  // The first two providers feed the constructor. The remaining nine feed fields set after
  // construction, the same nine that PropertyViewModel_MembersInjector holds.
  private final Provider<PropertyDataSource> propertyDataSourceProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Only stores the references. No provider is called here, so building the factory resolves no
  // dependency.
  public PropertyViewModel_Factory(Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.propertyDataSourceProvider = propertyDataSourceProvider;
    this.prefsProvider = prefsProvider;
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
  public PropertyViewModel get() {
    // Construction has to come first, because every later inject call needs an existing instance
    // to write into.
    PropertyViewModel instance = newInstance(propertyDataSourceProvider.get(), prefsProvider.get());
    // Eight fields are set through InterruptionViewModel_MembersInjector, one helper call per
    // field, each with a value fetched from its provider just before the call. If a provider
    // throws part way, the fields set earlier stay set and the later ones stay empty.
    InterruptionViewModel_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    InterruptionViewModel_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    InterruptionViewModel_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    InterruptionViewModel_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    InterruptionViewModel_MembersInjector.injectLocalSessionStar(instance, localSessionStarProvider.get());
    InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    InterruptionViewModel_MembersInjector.injectHealthRepository(instance, healthRepositoryProvider.get());
    InterruptionViewModel_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The coroutine dispatcher provider is set last and through BaseViewModel_MembersInjector
    // instead of the InterruptionViewModel helper.
    BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    // Returned with all nine post-construction fields populated. A view model made through
    // newInstance alone would have none of them.
    return instance;
  }

  // Static entry point used when the dependency graph is wired. It just wraps the eleven providers
  // in a new factory and resolves nothing.
  public static PropertyViewModel_Factory create(
      Provider<PropertyDataSource> propertyDataSourceProvider,
      Provider<PreferencesStorage> prefsProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PropertyViewModel_Factory(propertyDataSourceProvider, prefsProvider, appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider, coroutineDispatcherProvider);
  }

  // Constructor-only path taking the two values directly. It performs none of the nine field
  // injections that get adds afterwards.
  public static PropertyViewModel newInstance(PropertyDataSource propertyDataSource,
      PreferencesStorage prefs) {
    return new PropertyViewModel(propertyDataSource, prefs);
  }
}
