/*
 * Fills the fields of a BottomNavMenuDialogFragment from five providers. Three of those fields
 * belong to its base sheet class and are set through the static setters of
 * BaseBottomSheetDialogFragment_MembersInjector. The other two, alertUtil and imageUtil, are set
 * by this class's own setters. Providers are queried only inside injectMembers, once per call.
 */
package au.com.renralia.app.modules.welcome;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.extensions.ImageUtil;
import au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment_MembersInjector;
import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomNavMenuDialogFragment_MembersInjector implements MembersInjector<BottomNavMenuDialogFragment> {
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  /**
   * Holds the providers untouched; nothing is fetched until injectMembers runs.
   */
  public BottomNavMenuDialogFragment_MembersInjector(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionStarProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.alertUtilProvider = alertUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<BottomNavMenuDialogFragment> create(
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<StarAnalytics> starAnalyticsProvider, Provider<AlertUtil> alertUtilProvider,
      Provider<ImageUtil> imageUtilProvider) {
    // The argument order must match the constructor's, since each provider is tied to the field
    // written from it.
    return new BottomNavMenuDialogFragment_MembersInjector(prefsProvider, sessionStarProvider, starAnalyticsProvider, alertUtilProvider, imageUtilProvider);
  }

  /**
   * Base class fields are written first, then this class's own. Each get() result is assigned
   * exactly as returned, with no null check, and a throwing provider leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(BottomNavMenuDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    injectAlertUtil(instance, alertUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Public and static, so any caller that has an instance and a value can set the field without
   * building an injector.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment.alertUtil")
  public static void injectAlertUtil(BottomNavMenuDialogFragment instance, AlertUtil alertUtil) {
    instance.alertUtil = alertUtil;
  }

  @InjectedFieldSignature("au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment.imageUtil")
  public static void injectImageUtil(BottomNavMenuDialogFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
