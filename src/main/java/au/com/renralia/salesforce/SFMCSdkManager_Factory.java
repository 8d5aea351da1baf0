/*
 * Supplies SFMCSdkManager objects. get() resolves the Application, StarAnalytics, AppInfo and
 * PreferencesStorage providers and hands them to the four-argument constructor through
 * newInstance. Unlike the other factories here, its ScopeMetadata names no scope. get() keeps no
 * instance, so each call yields a new manager.
 */
package au.com.renralia.salesforce;

import android.app.Application;

import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SFMCSdkManager_Factory implements Factory<SFMCSdkManager> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PreferencesStorage> prefsProvider;

  public SFMCSdkManager_Factory(Provider<Application> applicationContextProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<PreferencesStorage> prefsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.appInfoProvider = appInfoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SFMCSdkManager get() {
    // Arguments follow the constructor's order: application context, analytics, app info,
    // preferences. A provider that fails stops the call before construction.
    return newInstance(applicationContextProvider.get(), starAnalyticsProvider.get(), appInfoProvider.get(), prefsProvider.get());
  }

  public static SFMCSdkManager_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<PreferencesStorage> prefsProvider) {
    return new SFMCSdkManager_Factory(applicationContextProvider, starAnalyticsProvider, appInfoProvider, prefsProvider);
  }

  /**
   * Needs no field injection afterwards, so a manager built here directly is as complete as one
   * from get().
   */
  public static SFMCSdkManager newInstance(Application applicationContext,
      StarAnalytics starAnalytics, AppInfo appInfo, PreferencesStorage prefs) {
    return new SFMCSdkManager(applicationContext, starAnalytics, appInfo, prefs);
  }
}
