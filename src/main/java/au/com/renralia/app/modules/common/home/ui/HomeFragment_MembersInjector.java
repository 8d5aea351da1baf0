/*
 * Injects dependencies into a HomeFragment that already exists by writing its fields. The injector
 * keeps twelve providers and reads none of them until injectMembers runs. Each run then calls
 * get() once per provider. Eleven values go through StarBaseFragment_MembersInjector's static
 * setters. The last one, appConfigDataSource, is written straight into HomeFragment's own field,
 * after all the others.
 */
package au.com.renralia.app.modules.common.home.ui;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel;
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

/**
 * The type parameters copy HomeFragment's bounds, so one injector class serves a fragment with any
 * ViewDataBinding and any HomeViewModel subtype. The unchecked and rawtypes warnings this produces
 * are suppressed.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector<Binding extends ViewDataBinding, ViewModel extends HomeViewModel> implements MembersInjector<HomeFragment<Binding, ViewModel>> {
  // Each field holds a Provider rather than a value, so what the fragment receives is decided by
  // that provider at injection time, not when this injector is built.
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

  // Only stores the twelve providers in parameter order. No get() is called here, so building the
  // injector creates none of the dependencies.
  public HomeFragment_MembersInjector(Provider<StarAnalytics> starAnalyticsProvider,
      Provider<EnvironmentStar> envStarProvider,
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

  // Static equivalent of the constructor. Binding and ViewModel are inferred at the call site, and
  // the result is typed as the MembersInjector interface.
  public static <Binding extends ViewDataBinding, ViewModel extends HomeViewModel> MembersInjector<HomeFragment<Binding, ViewModel>> create(
      Provider<StarAnalytics> starAnalyticsProvider, Provider<EnvironmentStar> envStarProvider,
      Provider<SFMCSdkManager> salesForceManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<SessionStar> sessionStarProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<DataPreferences> dataPreferencesProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AppConfigDataSource> appConfigDataSourceProvider) {
    return new HomeFragment_MembersInjector<Binding, ViewModel>(starAnalyticsProvider, envStarProvider, salesForceManagerProvider, navManagerProvider, sessionStarProvider, preferencesStorageProvider, dataPreferencesProvider, alertUtilProvider, networkUtilProvider, imageUtilProvider, dateUtilProvider, appConfigDataSourceProvider);
  }

  // Fields are set one after another with no rollback. If a provider's get() throws, the fields
  // before it stay set and the rest stay untouched. Injecting the same fragment twice overwrites
  // every field with whatever the providers return the second time.
  @Override
  public void injectMembers(HomeFragment<Binding, ViewModel> instance) {
    // These eleven calls use StarBaseFragment_MembersInjector's setters, so their names and order
    // follow that injector rather than HomeFragment.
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
    // Only appConfigDataSource uses this class's own setter, and it is written after every other
    // field.
    injectAppConfigDataSource(instance, appConfigDataSourceProvider.get());
  }

  // Public and static, so the assignment can be made without an injector instance, the same way
  // this class calls StarBaseFragment_MembersInjector's setters. The annotation records the fully
  // qualified field it writes.
  @InjectedFieldSignature("au.com.renralia.app.modules.common.home.ui.HomeFragment.appConfigDataSource")
  public static <Binding extends ViewDataBinding, ViewModel extends HomeViewModel> void injectAppConfigDataSource(
      HomeFragment<Binding, ViewModel> instance, AppConfigDataSource appConfigDataSource) {
    // A plain assignment from another class, which compiles only while appConfigDataSource is not
    // private in HomeFragment.
    instance.appConfigDataSource = appConfigDataSource;
  }
}
