/*
 * Injects four dependencies into a WalletDashboardOptionsDialogFragment: preferences storage,
 * session, general analytics and wallet analytics. The constructor only captures the providers.
 * injectMembers draws one value from each provider at injection time. The first three values go
 * through the base bottom-sheet dialog's injector helpers, and wallet analytics is written
 * straight into the fragment's own field.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment_MembersInjector;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WalletDashboardOptionsDialogFragment_MembersInjector implements MembersInjector<WalletDashboardOptionsDialogFragment> {
  /**
   * Each provider is queried once per injectMembers call, so whether instances are shared between
   * fragments depends on how each provider was bound.
   */
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  public WalletDashboardOptionsDialogFragment_MembersInjector(
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
  }

  /**
   * A static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<WalletDashboardOptionsDialogFragment> create(
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<StarAnalytics> starAnalyticsProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    return new WalletDashboardOptionsDialogFragment_MembersInjector(prefsProvider, sessionStarProvider, starAnalyticsProvider, walletAnalyticsProvider);
  }

  @Override
  public void injectMembers(WalletDashboardOptionsDialogFragment instance) {
    // Base-class fields are set first and the subclass's own field last. Because the provider
    // get() calls happen here rather than at construction, each value is fetched only when a
    // fragment is injected.
    BaseBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectStarAnalytics(instance, starAnalyticsProvider.get());
    injectWalletAnalytics(instance, walletAnalyticsProvider.get());
  }

  /**
   * The annotation records which field this writes. Because the field is assigned directly,
   * walletAnalytics must be accessible from this package, not private.
   */
  @InjectedFieldSignature("au.com.renralia.app.modules.member.wallet.ui.WalletDashboardOptionsDialogFragment.walletAnalytics")
  public static void injectWalletAnalytics(WalletDashboardOptionsDialogFragment instance,
      WalletAnalytics walletAnalytics) {
    instance.walletAnalytics = walletAnalytics;
  }
}
