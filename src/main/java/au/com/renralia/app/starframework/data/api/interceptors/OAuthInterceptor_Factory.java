/*
 * Builds OAuthInterceptor objects from a SessionStar and a flag saying whether an access token is
 * required, both read from providers on each get() call. No scope is named and nothing is cached,
 * so each call returns a new interceptor.
 */
package au.com.renralia.app.starframework.data.api.interceptors;

import au.com.renralia.app.modules.common.session.model.SessionStar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthInterceptor_Factory implements Factory<OAuthInterceptor> {
  private final Provider<SessionStar> sessionProvider;

  /**
   * Boxed because providers yield objects; get() unboxes it for newInstance, so a null value from
   * this provider throws NullPointerException there.
   */
  private final Provider<Boolean> requireAccessTokenProvider;

  @Override
  public OAuthInterceptor get() {
    return newInstance(sessionProvider.get(), requireAccessTokenProvider.get());
  }

  public OAuthInterceptor_Factory(Provider<SessionStar> sessionProvider,
      Provider<Boolean> requireAccessTokenProvider) {
    this.sessionProvider = sessionProvider;
    this.requireAccessTokenProvider = requireAccessTokenProvider;
  }

  public static OAuthInterceptor_Factory create(Provider<SessionStar> sessionProvider,
      Provider<Boolean> requireAccessTokenProvider) {
    return new OAuthInterceptor_Factory(sessionProvider, requireAccessTokenProvider);
  }

  public static OAuthInterceptor newInstance(SessionStar session, boolean requireAccessToken) {
    return new OAuthInterceptor(session, requireAccessToken);
  }
}
