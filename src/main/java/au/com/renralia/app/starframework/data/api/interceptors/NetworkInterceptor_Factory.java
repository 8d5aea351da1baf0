/*
 * Builds NetworkInterceptor objects around a SessionStar drawn from the provider on each get()
 * call. Nothing is cached: the scope annotation is empty and every call to get() constructs a new
 * interceptor. Two calls therefore give two separate objects, even if the session provider returns
 * the same one.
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
public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
  private final Provider<SessionStar> sessionStarProvider;

  @Override
  public NetworkInterceptor get() {
    return newInstance(sessionStarProvider.get());
  }

  public NetworkInterceptor_Factory(Provider<SessionStar> sessionStarProvider) {
    this.sessionStarProvider = sessionStarProvider;
  }

  public static NetworkInterceptor_Factory create(Provider<SessionStar> sessionStarProvider) {
    return new NetworkInterceptor_Factory(sessionStarProvider);
  }

  public static NetworkInterceptor newInstance(SessionStar sessionStar) {
    return new NetworkInterceptor(sessionStar);
  }
}
