/*
 * Fills eleven injectable fields of a StarBaseFragment from Provider instances held by this
 * injector. The constructor or create() only stores the providers. Later, injectMembers calls
 * get() on each one and passes the result to a matching public static setter that assigns the
 * field directly. Unlike the activity injector, every field here is set through this class's own
 * setters and none through another injector. Because the setters are static, they can also be used
 * on their own to set one field without building the injector.
 */
package au.com.renralia.app.starframework;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.session.model.SessionStar;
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
 * Type parameters mirror StarBaseFragment's so the injector can be typed for any fragment
 * specialisation; nothing here uses Binding or ChildViewModel beyond the signatures.
 */
@DaggerGenerated
@QualifierMetadata
public final class StarBaseFragment_MembersInjector<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> implements MembersInjector<StarBaseFragment<Binding, ChildViewModel>> {
  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  /**
   * Supplies the SFMCSdkManager stored in the salesForceManager field; like the other providers,
   * it is not called until injectMembers runs.
   */
  private final Provider<SFMCSdkManager> salesForceManagerProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only saves references and never calls get(), so creating the injector cannot fail because of a
   * dependency. Parameter order must match create() and the assignments below.
   */
  public StarBaseFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider) {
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
  }

  /**
   * Static entry point that forwards its arguments, in the same order, to the constructor; callers
   * get back the MembersInjector interface rather than this class.
   */
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> MembersInjector<StarBaseFragment<Binding, ChildViewModel>> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new StarBaseFragment_MembersInjector<Binding, ChildViewModel>(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider);
  }

  /**
   * Each call runs get() once per provider, top to bottom, and overwrites the fields, so a second
   * call on the same fragment replaces all eleven values. An exception from any get() stops the
   * sequence, leaving the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(StarBaseFragment<Binding, ChildViewModel> instance) {
    // starAnalytics is assigned first and dateUtil last; code reading these fields should wait
    // until injectMembers has returned, since partway through only some are set.
    injectStarAnalytics(instance, starAnalyticsProvider.get());
    injectEnvStar(instance, envStarProvider.get());
    injectSalesForceManager(instance, salesForceManagerProvider.get());
    injectNavManager(instance, navManagerProvider.get());
    injectSessionStar(instance, sessionStarProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectDataPreferences(instance, dataPreferencesProvider.get());
    injectAlertUtil(instance, alertUtilProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Assigns the given value as-is with no null check, so passing null clears the field. Requires
   * alertUtil to be accessible from this package.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.alertUtil")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectAlertUtil(
      StarBaseFragment<Binding, ChildViewModel> instance, AlertUtil alertUtil) {
    instance.alertUtil = alertUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.dataPreferences")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectDataPreferences(
      StarBaseFragment<Binding, ChildViewModel> instance, DataPreferences dataPreferences) {
    instance.dataPreferences = dataPreferences;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.dateUtil")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectDateUtil(
      StarBaseFragment<Binding, ChildViewModel> instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.envStar")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectEnvStar(
      StarBaseFragment<Binding, ChildViewModel> instance, EnvironmentStar envStar) {
    instance.envStar = envStar;
  }

  /**
   * imageUtil comes from the extensions package rather than utils, but it is injected the same way
   * as the other fields.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.imageUtil")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectImageUtil(
      StarBaseFragment<Binding, ChildViewModel> instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.navManager")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectNavManager(
      StarBaseFragment<Binding, ChildViewModel> instance, NavigationManager navManager) {
    instance.navManager = navManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.networkUtil")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectNetworkUtil(
      StarBaseFragment<Binding, ChildViewModel> instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.preferencesStorage")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectPreferencesStorage(
      StarBaseFragment<Binding, ChildViewModel> instance, PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.salesForceManager")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectSalesForceManager(
      StarBaseFragment<Binding, ChildViewModel> instance, SFMCSdkManager salesForceManager) {
    instance.salesForceManager = salesForceManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.sessionStar")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectSessionStar(
      StarBaseFragment<Binding, ChildViewModel> instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }

  /**
   * Like the other setters, this is public and static, so an injector for a subclass can set
   * starAnalytics directly.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseFragment.starAnalytics")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectStarAnalytics(
      StarBaseFragment<Binding, ChildViewModel> instance, StarAnalytics starAnalytics) {
    instance.starAnalytics = starAnalytics;
  }
}
