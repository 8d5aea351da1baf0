/*
 * Builds ErrorInterceptor objects, each given the SessionStar that the provider returns at that
 * moment. The scope annotation here names no scope, unlike the singleton-marked factories, and
 * get() keeps nothing, so every call yields a new interceptor.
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
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<SessionStar> sessionStarProvider;

  @Override
  public ErrorInterceptor get() {
    return newInstance(sessionStarProvider.get());
  }

  public ErrorInterceptor_Factory(Provider<SessionStar> sessionStarProvider) {
    this.sessionStarProvider = sessionStarProvider;
  }

  public static ErrorInterceptor_Factory create(Provider<SessionStar> sessionStarProvider) {
    return new ErrorInterceptor_Factory(sessionStarProvider);
  }

  /**
   * Bypasses the provider, taking the session object directly.
   */
  public static ErrorInterceptor newInstance(SessionStar sessionStar) {
    return new ErrorInterceptor(sessionStar);
  }
}
