/*
 * Fills the injectable fields of a MemberActivity with values drawn from nineteen Providers
 * supplied through the constructor or the create factory. Each injectMembers call invokes get() on
 * every Provider once and passes the result to a static setter that assigns one field. Twelve
 * values go through BaseActivity_MembersInjector's setters, three through
 * StarBaseActivity_MembersInjector's, two through HomeActivity_MembersInjector's, and the last two
 * through this class's own setters. The providers are the only state and are fixed at
 * construction, so one injector can fill many activities in turn.
 */
package au.com.renralia.app.modules.member;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.ui.webview.WebViewHelper;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.DateUtil;
import au.com.renralia.app.starframework.utils.NetworkUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;
import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil;
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;
import au.com.renralia.salesforce.MessagesHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  // Holds a Provider rather than a value, so each injectMembers call resolves networkUtil afresh;
  // whether two activities then share an instance depends on how the binding behind the Provider
  // is scoped.
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  // Feeds injectNavigationManager; navManagerProvider below has the same type but feeds a
  // different field through injectNavManager.
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<PropertyRepository> propertyRepoProvider;

  private final Provider<GettingHereRepository> gettingHereRepoProvider;

  // Second NavigationManager source, resolved by its own get() call, so the two navigation fields
  // hold one object only if the binding returns the same instance each time.
  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<EnvironmentStar> envStarProvider;

  private final Provider<DataPreferences> dataPreferencesProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SharedPreferencesStorage> prefsProvider;

  private final Provider<BiometricsUtil> biometricsUtilProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<MessagesHandler> messagesHandlerProvider;

  // Binding is purely positional, and the two Provider<NavigationManager> parameters share a type,
  // so swapping them still compiles but sends each value to the other field.
  public MemberActivity_MembersInjector(Provider<NetworkUtil> networkUtilProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider,
      Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    // Plain copies with no null checks; a null Provider here only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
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
    this.prefsProvider = prefsProvider;
    this.biometricsUtilProvider = biometricsUtilProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.messagesHandlerProvider = messagesHandlerProvider;
  }

  // Static factory with the same parameter order as the constructor; it returns the injector
  // through the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<MemberActivity> create(
      Provider<NetworkUtil> networkUtilProvider, Provider<StarAnalytics> starAnalyticsProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<SessionStar> sessionStarProvider,
      Provider<PropertyRepository> propertyRepoProvider,
      Provider<GettingHereRepository> gettingHereRepoProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<WebViewHelper> webViewHelperProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesStorage> prefsProvider,
      Provider<BiometricsUtil> biometricsUtilProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    return new MemberActivity_MembersInjector(networkUtilProvider, starAnalyticsProvider, deepLinkingManagerProvider, navigationManagerProvider, preferencesStorageProvider, sessionStarProvider, propertyRepoProvider, gettingHereRepoProvider, navManagerProvider, webViewHelperProvider, alertUtilProvider, badgeManagerProvider, envStarProvider, dataPreferencesProvider, dateUtilProvider, prefsProvider, biometricsUtilProvider, coroutineDispatcherProvider, messagesHandlerProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    // The first twelve fields are set through BaseActivity_MembersInjector's static setters, each
    // of which takes this MemberActivity as its first argument.
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectPropertyRepo(instance, propertyRepoProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectGettingHereRepo(instance, gettingHereRepoProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectNavManager(instance, navManagerProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectAlertUtil(instance, alertUtilProvider.get());
    au.com.renralia.app.modules.welcome.BaseActivity_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    // envStar, dataPreferences and dateUtil go through StarBaseActivity_MembersInjector's setters.
    au.com.renralia.app.starframework.StarBaseActivity_MembersInjector.injectEnvStar(instance, envStarProvider.get());
    au.com.renralia.app.starframework.StarBaseActivity_MembersInjector.injectDataPreferences(instance, dataPreferencesProvider.get());
    au.com.renralia.app.starframework.StarBaseActivity_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // prefs and biometricsUtil go through HomeActivity_MembersInjector's setters.
    au.com.renralia.app.modules.welcome.HomeActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    au.com.renralia.app.modules.welcome.HomeActivity_MembersInjector.injectBiometricsUtil(instance, biometricsUtilProvider.get());
    // Only these two fields use this class's own setters, declared below.
    injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    injectMessagesHandler(instance, messagesHandlerProvider.get());
  }

  // Assigns the field named in the annotation directly, so that field must be visible from this
  // package; being public and static, the setter needs no injector instance, the same way
  // injectMembers calls the other classes' setters.
  @InjectedFieldSignature("au.com.renralia.app.modules.member.MemberActivity.coroutineDispatcherProvider")
  public static void injectCoroutineDispatcherProvider(MemberActivity instance,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    instance.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Same pattern for messagesHandler: a plain assignment with no null check, so whatever the
  // Provider returned is stored as it is.
  @InjectedFieldSignature("au.com.renralia.app.modules.member.MemberActivity.messagesHandler")
  public static void injectMessagesHandler(MemberActivity instance,
      MessagesHandler messagesHandler) {
    instance.messagesHandler = messagesHandler;
  }
}
