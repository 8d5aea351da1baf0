/*
 * Creates an ErrorInterceptor from a SessionStar via ApplicationModule.INSTANCE. get() reads the
 * session Provider at call time and forwards the value, so the interceptor receives whatever
 * session object the Provider yields at that moment.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.interceptors.ErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  /**
   * Held instead of a SessionStar itself, which defers resolving the session until get() is
   * called.
   */
  private final Provider<SessionStar> sessionProvider;

  public ApplicationModule_ProvideErrorInterceptorFactory(Provider<SessionStar> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return provideErrorInterceptor(sessionProvider.get());
  }

  public static ApplicationModule_ProvideErrorInterceptorFactory create(
      Provider<SessionStar> sessionProvider) {
    return new ApplicationModule_ProvideErrorInterceptorFactory(sessionProvider);
  }

  public static ErrorInterceptor provideErrorInterceptor(SessionStar session) {
    // Throws NullPointerException if the module returns null; otherwise the interceptor is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideErrorInterceptor(session));
  }
}
