/*
 * Fills the two injectable fields of a FullDialogComposable, its preferences storage and its
 * session star, from Dagger providers. injectMembers takes one value from each provider per call
 * and hands it to a static setter. The setters can also be called directly with a value already in
 * hand.
 */
package au.com.renralia.app.starframework.ui.dialog;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FullDialogComposable_MembersInjector implements MembersInjector<FullDialogComposable> {
  /**
   * This provider is asked once per injectMembers call. Whether it returns a new or a shared
   * instance depends on how it is bound.
   */
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionStarProvider;

  public FullDialogComposable_MembersInjector(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionStarProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionStarProvider = sessionStarProvider;
  }

  public static MembersInjector<FullDialogComposable> create(
      Provider<PreferencesStorage> prefsProvider, Provider<SessionStar> sessionStarProvider) {
    return new FullDialogComposable_MembersInjector(prefsProvider, sessionStarProvider);
  }

  @Override
  public void injectMembers(FullDialogComposable instance) {
    injectPrefs(instance, prefsProvider.get());
    injectSessionStar(instance, sessionStarProvider.get());
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.dialog.FullDialogComposable.prefs")
  public static void injectPrefs(FullDialogComposable instance, PreferencesStorage prefs) {
    // The field is written directly, so FullDialogComposable.prefs must be visible from this
    // package, and the same holds for sessionStar.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.ui.dialog.FullDialogComposable.sessionStar")
  public static void injectSessionStar(FullDialogComposable instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }
}
