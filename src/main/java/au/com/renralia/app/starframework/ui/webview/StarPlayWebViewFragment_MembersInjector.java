/*
 * Fills the dependency fields of a StarPlayWebViewFragment using Dagger's MembersInjector
 * contract. The constructor or create stores twelve providers, and each injectMembers call asks
 * every provider for a value and writes it into the fragment. Eleven values go to fields declared
 * on the base fragment, through the static setters of StarBaseFragment_MembersInjector. The last
 * value goes to the fragment's own webViewHelper field, through injectWebViewHelper. No value is
 * fetched until injectMembers runs, so the providers decide whether a fragment gets a shared
 * instance or a fresh one.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StarPlayWebViewFragment_MembersInjector implements MembersInjector<StarPlayWebViewFragment> {
  // Providers are held rather than their values, so each injection asks for a value at that
  // moment. The eleven providers from here to dateUtilProvider feed the base-class setters, and
  // only webViewHelperProvider feeds this class's own field.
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

  @Override
  public void injectMembers(StarPlayWebViewFragment instance) {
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
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  // Parameter order must match create and the field list. The constructor only stores the
  // providers and calls none of them.
  public StarPlayWebViewFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider, Provider<SFMCSdkManager> salesForceManagerProvider,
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

  // Static entry point that forwards its twelve providers, in the same order, to the constructor,
  // and returns a new injector on each call.
  public static MembersInjector<StarPlayWebViewFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider, Provider<NavigationManager> navManagerProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<WebViewHelper> webViewHelperProvider) {
    return new StarPlayWebViewFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, webViewHelperProvider);
  }

  // Static so the one field can be set without an injector instance. The annotation records which
  // field it writes, and the direct assignment below needs webViewHelper to be visible from this
  // package, so that field can't be private.
  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.webview.StarPlayWebViewFragment.webViewHelper")
  public static void injectWebViewHelper(StarPlayWebViewFragment instance,
      WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
