/*
 * Fills the dependency fields of a LoginWebViewFragment from twelve providers. The providers are
 * held from construction, and only injectMembers calls get() on them, once each per call. It hands
 * eleven of the results to the static setters of StarBaseFragment_MembersInjector and stores the
 * twelfth, a BiometricsUtil, through this class's own injectBiometricUtil. Whether two fragments
 * receive the same instance depends on how each provider is bound, not on this class. create and
 * the constructor take the providers in the same fixed order.
 */
package au.com.renralia.app.modules.login.ui;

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
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginWebViewFragment_MembersInjector implements MembersInjector<LoginWebViewFragment> {
  // Each field keeps a Provider rather than a resolved value, so building the injector resolves
  // nothing; one fresh get() happens per field on each injectMembers call.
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

  private final Provider<BiometricsUtil> biometricUtilProvider;

  // Stores the twelve providers as given, with no null checks, so a null provider only shows up
  // later as a NullPointerException inside injectMembers.
  public LoginWebViewFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider, Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<BiometricsUtil> biometricUtilProvider) {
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
    this.biometricUtilProvider = biometricUtilProvider;
  }

  // Static factory that returns a new injector on each call, with the same parameter order as the
  // constructor; it keeps no cache, so a caller that wants one shared injector must hold on to the
  // result.
  public static MembersInjector<LoginWebViewFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<BiometricsUtil> biometricUtilProvider) {
    return new LoginWebViewFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, biometricUtilProvider);
  }

  // Writes the dependencies set through StarBaseFragment_MembersInjector first, in a fixed order
  // from analytics to DateUtil, and the fragment's own biometricUtil last. If a provider's get()
  // throws, the fields before it are already set and the rest stay untouched. Calling this twice
  // on one fragment resolves every provider again and overwrites all twelve fields.
  @Override
  public void injectMembers(LoginWebViewFragment instance) {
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
    // Only this value is stored by a setter of this class, because biometricUtil is a field of
    // LoginWebViewFragment itself, as the field signature below records.
    injectBiometricUtil(instance, biometricUtilProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The method is public and
  // static so that other injectors for this fragment type can reuse it. Because it assigns the
  // field directly, that field must stay non-private.
  @InjectedFieldSignature("au.com.renralia.app.modules.login.ui.LoginWebViewFragment.biometricUtil")
  public static void injectBiometricUtil(LoginWebViewFragment instance,
      BiometricsUtil biometricUtil) {
    instance.biometricUtil = biometricUtil;
  }
}
