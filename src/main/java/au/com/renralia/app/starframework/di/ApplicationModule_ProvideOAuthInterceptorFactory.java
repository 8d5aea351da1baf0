/*
 * Supplies an OAuthInterceptor configured with the session and a boolean requireAccessToken flag,
 * both passed to ApplicationModule.INSTANCE. get() reads the two providers and calls the static
 * provideOAuthInterceptor, which returns the module's interceptor after rejecting null.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.interceptors.OAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideOAuthInterceptorFactory implements Factory<OAuthInterceptor> {
  private final Provider<SessionStar> sessionProvider;

  /**
   * Typed as Boolean because Provider needs a reference type; get() unboxes it to the primitive
   * parameter.
   */
  private final Provider<Boolean> requireAccessTokenProvider;

  public ApplicationModule_ProvideOAuthInterceptorFactory(Provider<SessionStar> sessionProvider,
      Provider<Boolean> requireAccessTokenProvider) {
    this.sessionProvider = sessionProvider;
    this.requireAccessTokenProvider = requireAccessTokenProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // If the flag provider yields null, unboxing throws NullPointerException before the module is
    // called.
    return provideOAuthInterceptor(sessionProvider.get(), requireAccessTokenProvider.get());
  }

  public static ApplicationModule_ProvideOAuthInterceptorFactory create(
      Provider<SessionStar> sessionProvider, Provider<Boolean> requireAccessTokenProvider) {
    return new ApplicationModule_ProvideOAuthInterceptorFactory(sessionProvider, requireAccessTokenProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers cannot pass null for the flag.
   */
  public static OAuthInterceptor provideOAuthInterceptor(SessionStar session,
      boolean requireAccessToken) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOAuthInterceptor(session, requireAccessToken));
  }
}
