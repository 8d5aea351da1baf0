/*
 * Injects the fields of an ExMomentsTableListFragment through Dagger's MembersInjector interface.
 * Twelve providers are stored once, by the constructor or create. Each call to injectMembers
 * resolves every provider again. Eleven values land on fields that the base fragment declares and
 * are written through StarBaseFragment_MembersInjector's static methods. The twelfth,
 * appConfigDataSource, is written by this class's own static helper.
 */
package au.com.renralia.app.modules.common.exmoments.ui;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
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
public final class ExMomentsTableListFragment_MembersInjector implements MembersInjector<ExMomentsTableListFragment> {
  // Every provider field is final and is read only in injectMembers, where get is called once per
  // injection.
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

  // This is the only provider whose value goes to a field that ExMomentsTableListFragment declares
  // itself rather than its base class.
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  // All twelve parameter types differ, so a reordered argument list in create or at a call site
  // fails to compile instead of wiring the wrong value.
  public ExMomentsTableListFragment_MembersInjector(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider) {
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
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  // Only forwards to the constructor, so both must keep the same parameter list.
  public static MembersInjector<ExMomentsTableListFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider) {
    return new ExMomentsTableListFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, appConfigDataSourceProvider);
  }

  // Providers are resolved at injection time, not at construction, so each fragment gets whatever
  // the bindings return at that moment. If a provider throws, injection stops part way and the
  // later fields stay unset.
  @Override
  public void injectMembers(ExMomentsTableListFragment instance) {
    // Base-class fields are filled first, in the base injector's order, and the subclass field
    // comes last.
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
    injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
  }

  // The annotation records the fully qualified field this helper writes. The field is assigned
  // directly from this package, so it cannot be private.
  @InjectedFieldSignature("au.com.renralia.app.modules.common.exmoments.ui.ExMomentsTableListFragment.appConfigDataSource")
  public static void injectAppConfigDataSource(ExMomentsTableListFragment instance,
      AppConfigDataSource appConfigDataSource) {
    // Plain assignment with no check, so whatever the provider returned is stored as is, null
    // included.
    instance.appConfigDataSource = appConfigDataSource;
  }
}
