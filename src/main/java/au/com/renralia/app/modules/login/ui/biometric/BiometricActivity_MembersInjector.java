/*
 * Fills the dependency fields of a BiometricActivity from sixteen providers when injectMembers
 * runs. Twelve resolved values go to the setters of BaseActivity_MembersInjector and three to
 * those of StarBaseActivity_MembersInjector. The BiometricsUtil goes through this class's own
 * injectBiometricUtil, so the written fields are spread across several injectors' setters.
 * Providers are resolved only inside injectMembers, with one get() per field on each call. The
 * constructor and create share one positional parameter order that matches the field order.
 */
package au.com.renralia.app.modules.login.ui.biometric;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector;
import au.com.renralia.app.starframework.StarBaseActivity_MembersInjector;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil;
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
    "KotlinInternalInJava"
})
public final class BiometricActivity_MembersInjector implements MembersInjector<BiometricActivity> {
  // Providers are stored unresolved; none is asked for a value until injectMembers, so creating
  // the injector never builds a dependency.
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  // Two NavigationManager providers are kept, this one and navManagerProvider, and each feeds its
  // own setter with its own get(). The two fields hold the same object only if that binding hands
  // back one instance.
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PropertyRepository> propertyRepoProvider;

  private final Provider<GettingHereRepository> gettingHereRepoProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<BiometricsUtil> biometricUtilProvider;

  // Parameters are positional, and both NavigationManager providers share one type, so swapping
  // them at a call site still compiles but writes each into the other's field.
  public BiometricActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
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
      Provider<BiometricsUtil> biometricUtilProvider) {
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
    this.biometricUtilProvider = biometricUtilProvider;
  }

  // Static factory that returns a new injector on each call, with the providers in constructor
  // order; the same caution about the two NavigationManager arguments applies here.
  public static MembersInjector<BiometricActivity> create(
      Provider<NetworkUtil> networkUtilProvider, Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider,
      Provider<BiometricsUtil> biometricUtilProvider) {
    return new BiometricActivity_MembersInjector(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider, envStarProvider, dataPreferencesProvider, dateUtilProvider, biometricUtilProvider);
  }

  // Sets the fields handled by BaseActivity_MembersInjector first, then those handled by
  // StarBaseActivity_MembersInjector, then the activity's own biometricUtil. If any get() throws,
  // the earlier fields remain set and the later ones keep their previous values. A second call
  // resolves all sixteen providers again and overwrites every field.
  @Override
  public void injectMembers(BiometricActivity instance) {
    // These twelve setters, through networking, analytics, deep linking, navigation, preferences,
    // session, repositories, web view, alerts and badges, all belong to
    // BaseActivity_MembersInjector.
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
    // Environment, data preferences and dates go through StarBaseActivity_MembersInjector instead,
    // so these three setters live in a different injector from the twelve above.
    StarBaseActivity_MembersInjector.injectEnvStar(instance, envStarProvider.get());
    StarBaseActivity_MembersInjector.injectDataPreferences(instance, dataPreferencesProvider.get());
    StarBaseActivity_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The only dependency this class writes itself; its field is declared on BiometricActivity, as
    // the signature below records.
    injectBiometricUtil(instance, biometricUtilProvider.get());
  }

  // Records the exact field written. The method is public and static so other injectors can reuse
  // it; because it assigns instance.biometricUtil directly, that field has to remain non-private.
  @InjectedFieldSignature("au.com.renralia.app.modules.login.ui.biometric.BiometricActivity.biometricUtil")
  public static void injectBiometricUtil(BiometricActivity instance, BiometricsUtil biometricUtil) {
    instance.biometricUtil = biometricUtil;
  }
}
