/*
 * Sets the sessionStar field on a StarThemedIcon. injectMembers asks the provider for one
 * SessionStar per call and forwards it to the static injectSessionStar, which assigns it.
 * Repeating the call replaces the field with the provider's newest result.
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
public final class StarThemedIcon_MembersInjector implements MembersInjector<StarThemedIcon> {
  private final Provider<SessionStar> sessionStarProvider;

  public StarThemedIcon_MembersInjector(Provider<SessionStar> sessionStarProvider) {
    this.sessionStarProvider = sessionStarProvider;
  }

  public static MembersInjector<StarThemedIcon> create(
      Provider<SessionStar> sessionStarProvider) {
    return new StarThemedIcon_MembersInjector(sessionStarProvider);
  }

  @Override
  public void injectMembers(StarThemedIcon instance) {
    injectSessionStar(instance, sessionStarProvider.get());
  }

  /**
   * Plain field assignment, so StarThemedIcon.sessionStar must be non-private and reachable from
   * this package.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.views.StarThemedIcon.sessionStar")
  public static void injectSessionStar(StarThemedIcon instance, SessionStar sessionStar) {
    instance.sessionStar = sessionStar;
  }
}
