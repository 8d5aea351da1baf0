/*
 * Builds FullDialogComposable objects for Dagger with the no-argument constructor, then fills the
 * prefs and sessionStar fields through the static setters of FullDialogComposable_MembersInjector.
 * No scope is recorded, so get() yields a new object each time.
 */
package au.com.renralia.app.starframework.ui.dialog;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FullDialogComposable_Factory implements Factory<FullDialogComposable> {
  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<SessionStar> sessionStarProvider;

  public FullDialogComposable_Factory(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionStarProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionStarProvider = sessionStarProvider;
  }

  @Override
  public FullDialogComposable get() {
    // Both dependencies are resolved on each call and set as fields once the instance is built.
    FullDialogComposable instance = newInstance();
    // Field injection must follow construction, so the constructor runs while prefs and
    // sessionStar are still unset. Code that depends on them cannot live in the constructor.
    FullDialogComposable_MembersInjector.injectPrefs(instance, prefsProvider.get());
    FullDialogComposable_MembersInjector.injectSessionStar(instance, sessionStarProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers; nothing is fetched from them until get() runs.
   */
  public static FullDialogComposable_Factory create(Provider<PreferencesStorage> prefsProvider,
      Provider<SessionStar> sessionStarProvider) {
    return new FullDialogComposable_Factory(prefsProvider, sessionStarProvider);
  }

  /**
   * Returns a bare object whose fields are not yet filled; callers must inject prefs and
   * sessionStar themselves.
   */
  public static FullDialogComposable newInstance() {
    return new FullDialogComposable();
  }
}
