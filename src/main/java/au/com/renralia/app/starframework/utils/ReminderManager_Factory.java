/*
 * Builds ReminderManager objects for Dagger from five providers: preferences storage, session,
 * badge manager, analytics and alert utility. get() fetches one value from each provider and
 * passes them to newInstance. newInstance then calls the ReminderManager constructor with the
 * arguments in the same order.
 */
package au.com.renralia.app.starframework.utils;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderManager_Factory implements Factory<ReminderManager> {
  // Providers are stored rather than values, so nothing is resolved until get() runs. The
  // constructor and create only record the providers.
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  @Override
  public ReminderManager get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If any of
    // them throws, no ReminderManager is built. Every successful call creates a new instance.
    return newInstance(prefsProvider.get(), sessionProvider.get(), badgeManagerProvider.get(), starAnalyticsProvider.get(), alertUtilProvider.get());
  }

  public ReminderManager_Factory(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AlertUtil> alertUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.alertUtilProvider = alertUtilProvider;
  }

  public static ReminderManager_Factory create(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AlertUtil> alertUtilProvider) {
    return new ReminderManager_Factory(prefsProvider, sessionProvider, badgeManagerProvider, starAnalyticsProvider, alertUtilProvider);
  }

  // Takes values that are already resolved, so a caller that holds these five objects can build a
  // ReminderManager without going through any provider.
  public static ReminderManager newInstance(PreferencesStorage prefs, SessionStar sessionStar,
      BadgeManager badgeManager, StarAnalytics starAnalytics, AlertUtil alertUtil) {
    return new ReminderManager(prefs, sessionStar, badgeManager, starAnalytics, alertUtil);
  }
}
