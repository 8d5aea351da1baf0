/*
 * Fills the twelve injected fields of a SignUpWebViewFragment. Eleven are set through the static
 * setters of StarBaseFragment_MembersInjector. The last, webViewHelper, is set by
 * injectWebViewHelper in this class. The injector holds one Dagger provider per field and pulls a
 * value from each provider every time injectMembers runs.
 */
package au.com.renralia.app.starframework.ui.webview;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.StarBaseFragment_MembersInjector;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.extensions.ImageUtil;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;
import au.com.renralia.salesforce.SFMCSdkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignUpWebViewFragment_MembersInjector implements MembersInjector<SignUpWebViewFragment> {
  /**
   * Providers are held instead of values, so each injection run receives whatever its binding
   * supplies at that moment, either a shared object or a new one.
   */
  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<SFMCSdkManager> salesForceManagerProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  /**
   * All twelve parameter types are distinct Provider types, so passing the providers in the wrong
   * order fails to compile rather than mixing up fields.
   */
  public SignUpWebViewFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<WebViewHelper> webViewHelperProvider) {
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.envStarProvider = envStarProvider;
    this.salesForceManagerProvider = salesForceManagerProvider;
    this.navManagerProvider = navManagerProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.alertUtilProvider = alertUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers need not depend on this concrete class.
   */
  public static MembersInjector<SignUpWebViewFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<WebViewHelper> webViewHelperProvider) {
    return new SignUpWebViewFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, webViewHelperProvider);
  }

  /**
   * The eleven fields reached through StarBaseFragment_MembersInjector are written first and
   * webViewHelper last. Each provider's get() runs just before its setter, so an exception from
   * any provider leaves earlier fields set and later ones unset.
   */
  @Override
  public void injectMembers(SignUpWebViewFragment instance) {
    // Each setter takes the fragment and one value and writes a single field; the values are
    // resolved here, one per line.
    StarBaseFragment_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    StarBaseFragment_MembersInjector.injectEnvStar(instance, envStarProvider.get());
    StarBaseFragment_MembersInjector.injectSalesForceManager(instance, salesForceManagerProvider.get());
    StarBaseFragment_MembersInjector.injectNavManager(instance, navManagerProvider.get());
    StarBaseFragment_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    StarBaseFragment_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    StarBaseFragment_MembersInjector.injectDataPreferences(instance, dataPreferencesProvider.get());
    StarBaseFragment_MembersInjector.injectAlertUtil(instance, alertUtilProvider.get());
    StarBaseFragment_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    StarBaseFragment_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    StarBaseFragment_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // webViewHelper is set after all eleven others, so nothing in this method sees it before the
    // rest are filled.
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null webViewHelper is stored as given. It can
   * be called alone to set only this field.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.webview.SignUpWebViewFragment.webViewHelper")
  public static void injectWebViewHelper(SignUpWebViewFragment instance,
      WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
