/*
 * Copies dependencies from fifteen Provider instances into the injectable fields of a
 * StarBaseActivity, so that an object built elsewhere receives its collaborators after
 * construction. The constructor or create() only stores the providers, and each injectMembers call
 * asks every provider for a value and hands it to a static setter. Twelve values go through
 * setters on BaseActivity_MembersInjector. The last three go through this class's own setters for
 * envStar, dataPreferences and dateUtil. Those setters are public and static, so another caller
 * can set a single field without building this injector.
 */
package au.com.renralia.app.starframework;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Generic over the binding and view-model types only so it matches StarBaseActivity's type
 * parameters; none of the injected values depend on Binding or ChildViewModel.
 */
@DaggerGenerated
@QualifierMetadata
public final class StarBaseActivity_MembersInjector<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> implements MembersInjector<StarBaseActivity<Binding, ChildViewModel>> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PropertyRepository> propertyRepoProvider;

  private final Provider<GettingHereRepository> gettingHereRepoProvider;

  /**
   * Kept apart from navigationManagerProvider although both yield a NavigationManager. Each feeds
   * its own setter (injectNavigationManager and injectNavManager), and get() is called on each
   * separately, so whether the two receive the same object depends on how the binding behind them
   * is scoped.
   */
  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * Argument order must match the assignments below, because parameters of the same type, such as
   * the two NavigationManager providers, would compile just as well if swapped.
   */
  public StarBaseActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider) {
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
    this.envStarProvider = envStarProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the type parameters are
   * inferred at the call site, so one caller can obtain a correctly typed injector for any
   * StarBaseActivity specialisation.
   */
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> MembersInjector<StarBaseActivity<Binding, ChildViewModel>> create(
      Provider<NetworkUtil> networkUtilProvider, Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider, Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider) {
    return new StarBaseActivity_MembersInjector<Binding, ChildViewModel>(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider, envStarProvider, dataPreferencesProvider, dateUtilProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in the order below, so injecting the same
   * activity twice fetches values again and overwrites the earlier ones. If a get() throws, the
   * fields set before it keep their new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(StarBaseActivity<Binding, ChildViewModel> instance) {
    // These twelve setters belong to BaseActivity_MembersInjector, so those fields are filled by
    // the same code used to inject BaseActivity itself.
    BaseActivity_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivity_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    BaseActivity_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    BaseActivity_MembersInjector.injectPropertyRepo(instance, propertyRepoProvider.get());
    BaseActivity_MembersInjector.injectGettingHereRepo(instance, gettingHereRepoProvider.get());
    BaseActivity_MembersInjector.injectNavManager(instance, navManagerProvider.get());
    BaseActivity_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
    BaseActivity_MembersInjector.injectAlertUtil(instance, alertUtilProvider.get());
    BaseActivity_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    // The remaining three fields are set by this class's own setters below.
    injectEnvStar(instance, envStarProvider.get());
    injectDataPreferences(instance, dataPreferencesProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever is passed, null included, is stored. The
   * field must stay non-private and visible from this package for this line to compile.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseActivity.dataPreferences")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectDataPreferences(
      StarBaseActivity<Binding, ChildViewModel> instance, DataPreferences dataPreferences) {
    instance.dataPreferences = dataPreferences;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseActivity.dateUtil")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectDateUtil(
      StarBaseActivity<Binding, ChildViewModel> instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Public and static so any caller, such as an injector for a subclass, can set envStar without
   * creating this injector.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.StarBaseActivity.envStar")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectEnvStar(
      StarBaseActivity<Binding, ChildViewModel> instance, EnvironmentStar envStar) {
    instance.envStar = envStar;
  }
}
