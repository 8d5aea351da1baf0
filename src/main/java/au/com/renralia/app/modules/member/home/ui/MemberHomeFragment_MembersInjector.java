/*
 * Fills every injected field of MemberHomeFragment from thirteen providers. injectMembers pulls
 * one value from each provider and hands it to the static setter of the class that handles that
 * field. Eleven go through StarBaseFragment_MembersInjector, one goes through
 * HomeFragment_MembersInjector, and the last, accountDataSource, goes through this class's own
 * setter. Each level's setter is reused instead of being written again here.
 */
package au.com.renralia.app.modules.member.home.ui;

import au.com.renralia.app.modules.common.home.ui.HomeFragment_MembersInjector;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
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

/**
 * Final and holding nothing but its providers, so one instance can inject any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class MemberHomeFragment_MembersInjector implements MembersInjector<MemberHomeFragment> {
  /**
   * Each field holds a Provider rather than a value. get is called only during injectMembers, so
   * whether two fragments share an instance depends on how that provider is scoped.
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

  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * All thirteen provider types differ, so a mismatched order between create and this constructor
   * fails to compile instead of silently injecting the wrong object.
   */
  public MemberHomeFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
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
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  /**
   * A static factory used in place of the constructor; it only forwards the thirteen providers in
   * the same order.
   */
  public static MembersInjector<MemberHomeFragment> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new MemberHomeFragment_MembersInjector(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, appConfigDataSourceProvider, accountDataSourceProvider);
  }

  /**
   * Sets fields from the top of the hierarchy down: the StarBaseFragment setters first, then the
   * app config source, then this fragment's account source. Every get call happens here, so a
   * provider that throws leaves the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(MemberHomeFragment instance) {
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
    // HomeFragment_MembersInjector supplies the setter for the app config data source.
    HomeFragment_MembersInjector.injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
    // This is the only field that this class assigns itself, through the setter below.
    injectAccountDataSource(instance, accountDataSourceProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field being set. The direct assignment
   * needs accountDataSource to be non-private, which works because this class shares
   * MemberHomeFragment's package.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.member.home.ui.MemberHomeFragment.accountDataSource")
  public static void injectAccountDataSource(MemberHomeFragment instance,
      AccountDataSource accountDataSource) {
    // A plain field write with no null check; a null from the provider is stored as is.
    instance.accountDataSource = accountDataSource;
  }
}
