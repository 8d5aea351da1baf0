/*
 * Fills the dependency fields of a BaseActivity after the object exists, for any view model type.
 * Twelve providers are stored at construction. injectMembers calls get() on each in a fixed order
 * and hands the value to a matching static setter that assigns one field directly. Two providers
 * both supply NavigationManager, one for the navigationManager field and one for navManager. No
 * state is kept between calls, so one injector can fill many activities.
 */
package au.com.renralia.app.modules.welcome;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.BaseViewModel;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<ChildViewModel extends BaseViewModel> implements MembersInjector<BaseActivity<ChildViewModel>> {
  /**
   * Each provider is asked for a value on every injectMembers call, not once when it is stored.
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
   * This is a second NavigationManager source, kept apart from navigationManagerProvider so the
   * navManager field is filled from its own provider; whether both yield the same instance depends
   * on how those providers are built.
   */
  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  /**
   * The providers are stored without being called, so no dependency is created until injectMembers
   * runs. Argument order matters: two parameters share the type NavigationManager, so swapping
   * them would still compile but fill the wrong fields.
   */
  public BaseActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider,
      Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider) {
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
  }

  /**
   * Static factory used in place of the constructor. It takes the same twelve providers in the
   * same order and fixes the ChildViewModel type argument of the returned injector.
   */
  public static <ChildViewModel extends BaseViewModel> MembersInjector<BaseActivity<ChildViewModel>> create(
      Provider<NetworkUtil> networkUtilProvider, Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider) {
    return new BaseActivity_MembersInjector<ChildViewModel>(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider);
  }

  /**
   * Each get() result goes straight into the instance with no null check, so a provider that
   * returns null leaves that field null. Fields are set one after another in this order; if a
   * get() throws, the fields already set stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(BaseActivity<ChildViewModel> instance) {
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectStarAnalytics(instance, starAnalyticsProvider.get());
    injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectSessionStar(instance, sessionStarProvider.get());
    injectPropertyRepo(instance, propertyRepoProvider.get());
    injectGettingHereRepo(instance, gettingHereRepoProvider.get());
    injectNavManager(instance, navManagerProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
    injectAlertUtil(instance, alertUtilProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  /**
   * Each setter below is public and static, so it can run without an injector instance, for
   * example from a subclass's injector, the way BottomNavMenuDialogFragment_MembersInjector calls
   * the base sheet setters. The annotation names the field written, and the direct assignment
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.alertUtil")
  public static <ChildViewModel extends BaseViewModel> void injectAlertUtil(
      BaseActivity<ChildViewModel> instance, AlertUtil alertUtil) {
    instance.alertUtil = alertUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.badgeManager")
  public static <ChildViewModel extends BaseViewModel> void injectBadgeManager(
      BaseActivity<ChildViewModel> instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.deepLinkingManager")
  public static <ChildViewModel extends BaseViewModel> void injectDeepLinkingManager(
      BaseActivity<ChildViewModel> instance, DeepLinkingManager deepLinkingManager) {
    instance.deepLinkingManager = deepLinkingManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.gettingHereRepo")
  public static <ChildViewModel extends BaseViewModel> void injectGettingHereRepo(
      BaseActivity<ChildViewModel> instance, GettingHereRepository gettingHereRepo) {
    instance.gettingHereRepo = gettingHereRepo;
  }

  /**
   * Writes navManager, a field separate from navigationManager although both have the same type.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.navManager")
  public static <ChildViewModel extends BaseViewModel> void injectNavManager(
      BaseActivity<ChildViewModel> instance, NavigationManager navManager) {
    instance.navManager = navManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.navigationManager")
  public static <ChildViewModel extends BaseViewModel> void injectNavigationManager(
      BaseActivity<ChildViewModel> instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.networkUtil")
  public static <ChildViewModel extends BaseViewModel> void injectNetworkUtil(
      BaseActivity<ChildViewModel> instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.preferencesStorage")
  public static <ChildViewModel extends BaseViewModel> void injectPreferencesStorage(
      BaseActivity<ChildViewModel> instance, PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.propertyRepo")
  public static <ChildViewModel extends BaseViewModel> void injectPropertyRepo(
      BaseActivity<ChildViewModel> instance, PropertyRepository propertyRepo) {
    instance.propertyRepo = propertyRepo;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.sessionStar")
  public static <ChildViewModel extends BaseViewModel> void injectSessionStar(
      BaseActivity<ChildViewModel> instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.starAnalytics")
  public static <ChildViewModel extends BaseViewModel> void injectStarAnalytics(
      BaseActivity<ChildViewModel> instance, StarAnalytics starAnalytics) {
    instance.starAnalytics = starAnalytics;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BaseActivity.webViewHelper")
  public static <ChildViewModel extends BaseViewModel> void injectWebViewHelper(
      BaseActivity<ChildViewModel> instance, WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
