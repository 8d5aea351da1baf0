/*
 * Dagger members injector that fills a MemberAccountFragment's fields from twelve providers.
 * Eleven values are set through StarBaseFragment_MembersInjector's static setters. The twelfth,
 * the biometrics utility, is written straight to the fragment's own field. Providers are fixed at
 * construction, and each injectMembers call asks every provider for a value, so whether the
 * fragment shares instances with other objects depends on each binding's scope.
 */
package au.com.renralia.app.modules.member.account.landing.ui;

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
    "rawtypes"
})
public final class MemberAccountFragment_MembersInjector implements MembersInjector<MemberAccountFragment> {
  // Providers are held rather than values, so nothing is resolved until injectMembers runs.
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

  // Stores each provider unchanged; no provider is called here.
  public MemberAccountFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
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

  // Static creator with the same parameter order as the constructor, used instead of calling it
  // directly.
  public static MembersInjector<MemberAccountFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<BiometricsUtil> biometricUtilProvider) {
    return new MemberAccountFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, biometricUtilProvider);
  }

  // Base-class fields are set first and the fragment's own biometrics field last; if a provider
  // throws, every field after it stays unset.
  @Override
  public void injectMembers(MemberAccountFragment instance) {
    // These eleven fields are reached only through StarBaseFragment_MembersInjector's setters, not
    // assigned in this class.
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
    injectBiometricUtil(instance, biometricUtilProvider.get());
  }

  // InjectedFieldSignature names the field this setter writes; because it is assigned directly,
  // the field must stay visible to this package.
  @InjectedFieldSignature("au.com.renralia.app.modules.member.account.landing.ui.MemberAccountFragment.biometricUtil")
  public static void injectBiometricUtil(MemberAccountFragment instance,
      BiometricsUtil biometricUtil) {
    instance.biometricUtil = biometricUtil;
  }
}
