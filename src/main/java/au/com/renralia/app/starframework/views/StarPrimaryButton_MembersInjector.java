/*
 * Sets the sessionStar field on a StarPrimaryButton. injectMembers takes one SessionStar from the
 * provider on each call and passes it to the static injectSessionStar, which makes the assignment.
 * Calling injectMembers twice replaces the field with the value the provider returns the second
 * time.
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
public final class StarPrimaryButton_MembersInjector implements MembersInjector<StarPrimaryButton> {
  private final Provider<SessionStar> sessionStarProvider;

  public StarPrimaryButton_MembersInjector(Provider<SessionStar> sessionStarProvider) {
    this.sessionStarProvider = sessionStarProvider;
  }

  public static MembersInjector<StarPrimaryButton> create(
      Provider<SessionStar> sessionStarProvider) {
    return new StarPrimaryButton_MembersInjector(sessionStarProvider);
  }

  @Override
  public void injectMembers(StarPrimaryButton instance) {
    injectSessionStar(instance, sessionStarProvider.get());
  }

  /**
   * This is a direct field assignment, so StarPrimaryButton.sessionStar must be non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.views.StarPrimaryButton.sessionStar")
  public static void injectSessionStar(StarPrimaryButton instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }
}
