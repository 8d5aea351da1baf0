/*
 * Sets the sessionStar field on a StarSecondaryButton. Each injectMembers call requests one
 * SessionStar from the provider and hands it to the static injectSessionStar, which does the
 * assignment. A second call overwrites the field with whatever the provider returns at that time.
 */
package au.com.renralia.app.starframework.views;

import au.com.renralia.app.modules.common.session.model.SessionStar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StarSecondaryButton_MembersInjector implements MembersInjector<StarSecondaryButton> {
  private final Provider<SessionStar> sessionStarProvider;

  public StarSecondaryButton_MembersInjector(Provider<SessionStar> sessionStarProvider) {
    this.sessionStarProvider = sessionStarProvider;
  }

  public static MembersInjector<StarSecondaryButton> create(
      Provider<SessionStar> sessionStarProvider) {
    return new StarSecondaryButton_MembersInjector(sessionStarProvider);
  }

  @Override
  public void injectMembers(StarSecondaryButton instance) {
    injectSessionStar(instance, sessionStarProvider.get());
  }

  /**
   * The field is written directly, so StarSecondaryButton.sessionStar must be non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.views.StarSecondaryButton.sessionStar")
  public static void injectSessionStar(StarSecondaryButton instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }
}
