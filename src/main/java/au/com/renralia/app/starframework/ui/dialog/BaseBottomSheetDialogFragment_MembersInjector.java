/*
 * Sets three fields of a BaseBottomSheetDialogFragment from Dagger providers. The injector stores
 * one provider per field, and injectMembers asks each provider for a value and passes it to a
 * static setter that writes the field directly. The setters can also be called on their own with
 * values in hand. The two type parameters only mirror the fragment's generic type and play no part
 * in the work.
 */
package au.com.renralia.app.starframework.ui.dialog;

import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.BaseViewModel;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialogFragment_MembersInjector<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> implements MembersInjector<BaseBottomSheetDialogFragment<Binding, ChildViewModel>> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches current values from
   * its bindings.
   */
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionStarProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionStarProvider, Provider<StarAnalytics> starAnalyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionStarProvider = sessionStarProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
  }

  /**
   * The type parameters are inferred at the call site, so this one method serves any Binding and
   * ChildViewModel pairing.
   */
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<Binding, ChildViewModel>> create(
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionStarProvider,
      Provider<StarAnalytics> starAnalyticsProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<Binding, ChildViewModel>(prefsProvider, sessionStarProvider, starAnalyticsProvider);
  }

  /**
   * The order is prefs, then sessionStar, then starAnalytics. Each provider's get() runs just
   * before its field is set, so if one throws, the fields before it stay set and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<Binding, ChildViewModel> instance) {
    injectPrefs(instance, prefsProvider.get());
    injectSessionStar(instance, sessionStarProvider.get());
    injectStarAnalytics(instance, starAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null prefs is stored as given.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment.prefs")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectPrefs(
      BaseBottomSheetDialogFragment<Binding, ChildViewModel> instance, PreferencesStorage prefs) {
    instance.prefs = prefs;
  }

  /**
   * Same direct assignment as injectPrefs; it fetches nothing and only writes sessionStar.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment.sessionStar")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectSessionStar(
      BaseBottomSheetDialogFragment<Binding, ChildViewModel> instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }

  /**
   * Same direct assignment; it writes only starAnalytics and leaves the other two fields
   * untouched.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment.starAnalytics")
  public static <Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> void injectStarAnalytics(
      BaseBottomSheetDialogFragment<Binding, ChildViewModel> instance, StarAnalytics starAnalytics) {
    instance.starAnalytics = starAnalytics;
  }
}
