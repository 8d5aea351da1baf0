/*
 * Fills the injectable fields of a BaseAuthenticationFragment from fourteen providers. The first
 * eleven values are handed to the static inject methods of StarBaseFragment_MembersInjector. The
 * last three, a cryptography manager, a biometrics helper and wallet analytics, are written by
 * this class's own static methods straight into fields of BaseAuthenticationFragment. The
 * constructor and create only store providers, and nothing is resolved until injectMembers runs.
 * The Binding and ViewModel type parameters only let the injector accept any parameterisation of
 * the fragment and play no part in the injection.
 */
package au.com.renralia.app.modules.login.ui;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.member.wallet.ui.WalletAnalytics;
import au.com.renralia.app.starframework.BaseViewModel;
import au.com.renralia.app.starframework.StarBaseFragment_MembersInjector;
import au.com.renralia.app.starframework.cryptography.CryptographyManager;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.extensions.ImageUtil;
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
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseAuthenticationFragment_MembersInjector<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseAuthenticationFragment<Binding, ViewModel>> {
  // This field and the ten after it supply the values passed to StarBaseFragment_MembersInjector.
  // Each is read once per injectMembers call.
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

  // This provider and the next two feed the fields that this class assigns itself on
  // BaseAuthenticationFragment.
  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<BiometricsUtil> biometricsUtilProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  // Only stores the providers and calls none of them, so a failing provider shows up only when
  // injectMembers runs.
  public BaseAuthenticationFragment_MembersInjector(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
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
  }

  // Returns the injector typed as the MembersInjector interface. Binding and ViewModel are
  // inferred from the call site.
  public static <Binding extends ViewDataBinding, ViewModel extends BaseViewModel> MembersInjector<BaseAuthenticationFragment<Binding, ViewModel>> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    return new BaseAuthenticationFragment_MembersInjector<Binding, ViewModel>(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, cryptographyManagerProvider, biometricsUtilProvider, walletAnalyticsProvider);
  }

  // Resolves each provider once, in the order listed, and writes its value into the fragment. The
  // eleven parent-level inject calls run before the three fields owned by
  // BaseAuthenticationFragment. If a provider throws, the fields set before it keep their new
  // values and the later ones are left as they were. Calling this again on the same instance
  // overwrites every field with newly resolved values.
  @Override
  public void injectMembers(BaseAuthenticationFragment<Binding, ViewModel> instance) {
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
    // From here on, the fields belong to BaseAuthenticationFragment itself and are set through the
    // static methods below.
    injectCryptographyManager(instance, cryptographyManagerProvider.get());
    injectBiometricsUtil(instance, biometricsUtilProvider.get());
    injectWalletAnalytics(instance, walletAnalyticsProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package. The annotation
  // names the field this method targets. Each of the three static setters can also be called
  // alone, for instance to place a chosen value in a test.
  @InjectedFieldSignature("au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment.cryptographyManager")
  public static <Binding extends ViewDataBinding, ViewModel extends BaseViewModel> void injectCryptographyManager(
      BaseAuthenticationFragment<Binding, ViewModel> instance,
      CryptographyManager cryptographyManager) {
    instance.cryptographyManager = cryptographyManager;
  }

  // Same direct assignment for the biometrics helper. No null check is made, so a null value is
  // stored as given.
  @InjectedFieldSignature("au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment.biometricsUtil")
  public static <Binding extends ViewDataBinding, ViewModel extends BaseViewModel> void injectBiometricsUtil(
      BaseAuthenticationFragment<Binding, ViewModel> instance, BiometricsUtil biometricsUtil) {
    instance.biometricsUtil = biometricsUtil;
  }

  // Sets the wallet analytics field the same way. This is the last assignment that injectMembers
  // makes.
  @InjectedFieldSignature("au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment.walletAnalytics")
  public static <Binding extends ViewDataBinding, ViewModel extends BaseViewModel> void injectWalletAnalytics(
      BaseAuthenticationFragment<Binding, ViewModel> instance, WalletAnalytics walletAnalytics) {
    instance.walletAnalytics = walletAnalytics;
  }
}
