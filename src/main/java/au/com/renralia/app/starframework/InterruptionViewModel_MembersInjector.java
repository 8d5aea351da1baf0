/*
 * Writes the eight injectable fields of an existing InterruptionViewModel. injectMembers fetches
 * one value from each stored provider and passes it to a matching static setter. These static
 * setters are public and also called from InterruptionViewModel_Factory, BaseViewModel_Factory and
 * BaseViewModel_MembersInjector, so each superclass field is written in exactly one place. The
 * constructor and create only keep providers; values are fetched only when injectMembers runs.
 */
package au.com.renralia.app.starframework;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRepository;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterruptionViewModel_MembersInjector implements MembersInjector<InterruptionViewModel> {
  // Providers rather than values, so repeated injectMembers calls may receive different objects
  // depending on each binding's scope.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SessionStar> localSessionStarProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<HealthCheckRepository> healthRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Stores the providers without validation; a null provider fails only when injectMembers calls
  // get() on it.
  public InterruptionViewModel_MembersInjector(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.appInfoProvider = appInfoProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.localSessionStarProvider = localSessionStarProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  // Same as the constructor, but the result is exposed only through the MembersInjector interface.
  public static MembersInjector<InterruptionViewModel> create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SessionStar> localSessionStarProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<HealthCheckRepository> healthRepositoryProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new InterruptionViewModel_MembersInjector(appConfigDataSourceProvider, starAnalyticsProvider, appInfoProvider, networkUtilProvider, localSessionStarProvider, sharedPreferencesStorageProvider, healthRepositoryProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(InterruptionViewModel instance) {
    // Plain assignments, one per provider. Running this again on the same instance overwrites all
    // eight fields; running it on a fresh instance leaves no field unset unless a provider returns
    // null.
    injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    injectStarAnalytics(instance, starAnalyticsProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectLocalSessionStar(instance, localSessionStarProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    injectHealthRepository(instance, healthRepositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  // The annotation names the exact field written. Because the assignment is direct, that field
  // must remain accessible from this package. A BaseViewModel may also be passed here, being a
  // subtype.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.appConfigDataSource")
  public static void injectAppConfigDataSource(InterruptionViewModel instance,
      AppConfigDataSource appConfigDataSource) {
    instance.appConfigDataSource = appConfigDataSource;
  }

  // Stores the analytics object as given, including null, replacing any earlier value.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.starAnalytics")
  public static void injectStarAnalytics(InterruptionViewModel instance,
      StarAnalytics starAnalytics) {
    instance.starAnalytics = starAnalytics;
  }

  // Overwrites the app info field on every call; no copy of the argument is made here.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.appInfo")
  public static void injectAppInfo(InterruptionViewModel instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  // Shared by all three callers that wire this field, so the network utility is set the same way
  // for both view-model types.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.networkUtil")
  public static void injectNetworkUtil(InterruptionViewModel instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  // The field name differs from the type name, so the annotation string must use localSessionStar,
  // matching the field.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.localSessionStar")
  public static void injectLocalSessionStar(InterruptionViewModel instance,
      SessionStar localSessionStar) {
    instance.localSessionStar = localSessionStar;
  }

  // Assigns the preferences storage directly; the caller decides which instance, scoped or fresh,
  // arrives here.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(InterruptionViewModel instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  // Writes the field named healthRepository; the parameter type is HealthCheckRepository.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.healthRepository")
  public static void injectHealthRepository(InterruptionViewModel instance,
      HealthCheckRepository healthRepository) {
    instance.healthRepository = healthRepository;
  }

  // Last of the eight setters that injectMembers calls. Like the others, it performs a single
  // unchecked assignment.
  @InjectedFieldSignature("au.com.renralia.app.starframework.InterruptionViewModel.dateUtil")
  public static void injectDateUtil(InterruptionViewModel instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
