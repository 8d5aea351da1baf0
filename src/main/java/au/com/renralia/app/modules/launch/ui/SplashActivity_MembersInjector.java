/*
 * Fills the injectable fields of a SplashActivity from seventeen providers, reading each provider
 * once per injectMembers call. Twelve fields go through BaseActivity_MembersInjector helpers and
 * three through StarBaseActivity_MembersInjector helpers. The last two, preferences and
 * cacheResponse, are written by this class's own static helpers. The constructor and create() take
 * providers in a fixed positional order, so swapping two providers of the same type would compile
 * yet place the wrong object in a field.
 */
package au.com.renralia.app.modules.launch.ui;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector;
import au.com.renralia.app.starframework.StarBaseActivity_MembersInjector;
import au.com.renralia.app.starframework.data.api.CacheResponse;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Each provider field is used only in injectMembers, one get() per injection.
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  // First of two NavigationManager providers, feeding the navigationManager field via
  // injectNavigationManager.
  private final Provider<NavigationManager> navigationManagerProvider;

  // First of two PreferencesStorage providers, used for the base activity's preferencesStorage
  // field.
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PropertyRepository> propertyRepoProvider;

  private final Provider<GettingHereRepository> gettingHereRepoProvider;

  // Second NavigationManager provider, kept apart from navigationManagerProvider because it fills
  // the separate navManager field. The two may yield the same object or different ones, depending
  // on what each provider returns.
  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Second PreferencesStorage provider, used only for SplashActivity's own preferences field.
  private final Provider<PreferencesStorage> preferencesProvider;

  private final Provider<CacheResponse> cacheResponseProvider;

  // Parameters are positional: navigationManagerProvider and navManagerProvider share a type, as
  // do preferencesStorageProvider and preferencesProvider, so their order must match the fields
  // they fill.
  public SplashActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PreferencesStorage> preferencesProvider,
      Provider<CacheResponse> cacheResponseProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.propertyRepoProvider = propertyRepoProvider;
    this.gettingHereRepoProvider = gettingHereRepoProvider;
    this.navManagerProvider = navManagerProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.alertUtilProvider = alertUtilProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.envStarProvider = envStarProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheResponseProvider = cacheResponseProvider;
  }

  // Returns the MembersInjector interface, so callers depend only on that type and pass providers
  // in the same order as the constructor.
  public static MembersInjector<SplashActivity> create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider,
      Provider<PreferencesStorage> preferencesProvider,
      Provider<CacheResponse> cacheResponseProvider) {
    // Constructor arguments follow the parameter list one for one.
    return new SplashActivity_MembersInjector(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider, envStarProvider, dataPreferencesProvider, dateUtilProvider, preferencesProvider, cacheResponseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called per field here, so a provider that caches returns a shared object while an
    // uncaching one builds a new object for this activity.
    BaseActivity_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivity_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    BaseActivity_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    BaseActivity_MembersInjector.injectPropertyRepo(instance, propertyRepoProvider.get());
    BaseActivity_MembersInjector.injectGettingHereRepo(instance, gettingHereRepoProvider.get());
    BaseActivity_MembersInjector.injectNavManager(instance, navManagerProvider.get());
    BaseActivity_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
    BaseActivity_MembersInjector.injectAlertUtil(instance, alertUtilProvider.get());
    BaseActivity_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    // These three fields are set through StarBaseActivity's injector helpers rather than
    // BaseActivity's.
    StarBaseActivity_MembersInjector.injectEnvStar(instance, envStarProvider.get());
    StarBaseActivity_MembersInjector.injectDataPreferences(instance, dataPreferencesProvider.get());
    StarBaseActivity_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Only these last two fields are assigned by helpers declared in this class.
    injectPreferences(instance, preferencesProvider.get());
    injectCacheResponse(instance, cacheResponseProvider.get());
  }

  // Assigns the field directly, which requires SplashActivity.preferences to be accessible from
  // this package.
  @InjectedFieldSignature("au.com.renralia.app.modules.launch.ui.SplashActivity.preferences")
  public static void injectPreferences(SplashActivity instance, PreferencesStorage preferences) {
    instance.preferences = preferences;
  }

  // Direct assignment as well, so cacheResponse must not be private.
  @InjectedFieldSignature("au.com.renralia.app.modules.launch.ui.SplashActivity.cacheResponse")
  public static void injectCacheResponse(SplashActivity instance, CacheResponse cacheResponse) {
    instance.cacheResponse = cacheResponse;
  }
}
