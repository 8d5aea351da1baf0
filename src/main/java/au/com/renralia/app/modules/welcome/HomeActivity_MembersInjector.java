/*
 * Fills the injectable fields of a HomeActivity from seventeen Dagger providers that are handed in
 * once, through the constructor or create, and kept for the injector's lifetime. Each
 * injectMembers call asks every provider for a value at that moment and writes it into the
 * activity. The writes go first through BaseActivity_MembersInjector, then through
 * StarBaseActivity_MembersInjector, then through this class's own two static methods. Those static
 * inject methods can be called without an injector instance to set one field at a time. The
 * Binding type parameter only carries the activity's data binding type through; nothing here uses
 * it.
 */
package au.com.renralia.app.modules.welcome;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.StarBaseActivity_MembersInjector;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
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
public final class HomeActivity_MembersInjector<Binding extends ViewDataBinding> implements MembersInjector<HomeActivity<Binding>> {
  /**
   * Providers are stored rather than their values, so each injectMembers call fetches a value when
   * it runs. Whether repeated calls see the same object depends on how the binding is scoped in
   * the component.
   */
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PropertyRepository> propertyRepoProvider;

  private final Provider<GettingHereRepository> gettingHereRepoProvider;

  /**
   * A second NavigationManager provider, separate from navigationManagerProvider, that feeds a
   * different field (navManager). The two are filled independently, so they hold one shared object
   * only if the component's binding yields the same instance for both.
   */
  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * SharedPreferencesStorage is a different type from the PreferencesStorage above, and it goes
   * into HomeActivity's own prefs field rather than through the base injector.
   */
  private final Provider<SharedPreferencesStorage> prefsProvider;

  private final Provider<BiometricsUtil> biometricsUtilProvider;

  /**
   * Arguments are taken in positional order and stored as given. No null check happens here, so a
   * null provider only fails later, when injectMembers calls get on it.
   */
  public HomeActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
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
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BiometricsUtil> biometricsUtilProvider) {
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
    this.prefsProvider = prefsProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor, in the same order. Because
   * navigationManagerProvider and navManagerProvider share a type, swapping them at a call site
   * still compiles but fills each field with the other's provider.
   */
  public static <Binding extends ViewDataBinding> MembersInjector<HomeActivity<Binding>> create(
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
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BiometricsUtil> biometricsUtilProvider) {
    return new HomeActivity_MembersInjector<Binding>(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider, envStarProvider, dataPreferencesProvider, dateUtilProvider, prefsProvider, biometricsUtilProvider);
  }

  @Override
  public void injectMembers(HomeActivity<Binding> instance) {
    // The order runs from BaseActivity_MembersInjector fields, to StarBaseActivity_MembersInjector
    // fields, to HomeActivity's own two. Each get is called just before its assignment, so a
    // provider that throws leaves every field after it unset.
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
    StarBaseActivity_MembersInjector.injectEnvStar(instance, envStarProvider.get());
    StarBaseActivity_MembersInjector.injectDataPreferences(instance, dataPreferencesProvider.get());
    StarBaseActivity_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // HomeActivity's own fields go through the static helpers below, which assign directly to the
    // activity.
    injectPrefs(instance, prefsProvider.get());
    injectBiometricsUtil(instance, biometricsUtilProvider.get());
  }

  /**
   * Writes straight into HomeActivity.biometricsUtil, so that field must be visible from this
   * package; the annotation records the field's full name. Any existing value is overwritten with
   * whatever is passed.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.HomeActivity.biometricsUtil")
  public static <Binding extends ViewDataBinding> void injectBiometricsUtil(
      HomeActivity<Binding> instance, BiometricsUtil biometricsUtil) {
    instance.biometricsUtil = biometricsUtil;
  }

  /**
   * Same direct assignment for the prefs field. It takes the SharedPreferencesStorage instance,
   * not the PreferencesStorage that goes through the base injector.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.HomeActivity.prefs")
  public static <Binding extends ViewDataBinding> void injectPrefs(HomeActivity<Binding> instance,
      SharedPreferencesStorage prefs) {
    instance.prefs = prefs;
  }
}
