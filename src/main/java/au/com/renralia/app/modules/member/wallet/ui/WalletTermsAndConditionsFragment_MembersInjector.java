/*
 * Fills the injectable fields of a WalletTermsAndConditionsFragment under Dagger's MembersInjector
 * contract. The constructor, or create, stores fifteen providers. Each injectMembers call then
 * takes one value from every provider and passes it to a static setter. StarBaseFragment's setters
 * run first, then BaseAuthenticationFragment's, then this class's own injectWebViewHelper, so
 * every inherited field is set before the fragment's own one. The providers are the only state
 * kept, so one injector can serve any number of fragment instances.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment_MembersInjector;
import au.com.renralia.app.starframework.StarBaseFragment_MembersInjector;
import au.com.renralia.app.starframework.cryptography.CryptographyManager;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.extensions.ImageUtil;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;
import au.com.renralia.salesforce.SFMCSdkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletTermsAndConditionsFragment_MembersInjector implements MembersInjector<WalletTermsAndConditionsFragment> {
  /**
   * Every injectMembers call asks each provider for a value. Whether two fragments share one
   * object or each get a new one depends on how the provider is bound, not on this class.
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

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<BiometricsUtil> biometricsUtilProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  @Override
  public void injectMembers(WalletTermsAndConditionsFragment instance) {
    // These are StarBaseFragment's own static setters. A field added to that base class must also
    // be added to this sequence, to the constructor and to create.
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
    // The cryptography, biometrics and wallet analytics values go through
    // BaseAuthenticationFragment's setters, so they land in fields declared on that superclass.
    BaseAuthenticationFragment_MembersInjector.injectCryptographyManager(instance, cryptographyManagerProvider.get());
    BaseAuthenticationFragment_MembersInjector.injectBiometricsUtil(instance, biometricsUtilProvider.get());
    BaseAuthenticationFragment_MembersInjector.injectWalletAnalytics(instance, walletAnalyticsProvider.get());
    // The fragment's own WebViewHelper field is set last, after every inherited field.
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  /**
   * Parameters are matched by position and must stay in the same order as in create. No provider
   * is called here, so a null provider only shows up later, as a NullPointerException when
   * injectMembers calls get on it.
   */
  public WalletTermsAndConditionsFragment_MembersInjector(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider, Provider<NavigationManager> navManagerProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider, Provider<WebViewHelper> webViewHelperProvider) {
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
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Static entry point that takes the same fifteen providers in the same order. Each call returns
   * a new injector that keeps nothing beyond those providers.
   */
  public static MembersInjector<WalletTermsAndConditionsFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider, Provider<NavigationManager> navManagerProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider, Provider<WebViewHelper> webViewHelperProvider) {
    return new WalletTermsAndConditionsFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, cryptographyManagerProvider, biometricsUtilProvider, walletAnalyticsProvider, webViewHelperProvider);
  }

  /**
   * Assigns the field directly, so webViewHelper must stay visible to this package. The annotation
   * names that field and must be renamed along with it. Because the method is static, it can set
   * this one field on a fragment without building a whole injector.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.member.wallet.ui.WalletTermsAndConditionsFragment.webViewHelper")
  public static void injectWebViewHelper(WalletTermsAndConditionsFragment instance,
      WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
