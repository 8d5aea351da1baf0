/*
 * Wires the ApiAuthService binding with the same five inputs as the access-token service: an auth
 * Retrofit, HeadersStar, SessionStar, EnvironmentStar and the application Context. get() resolves
 * all five on every call and forwards them to ApplicationModule.provideApiAuthService. The
 * module's result is checked for null before it is returned.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiAuthService;
import au.com.renralia.app.starframework.data.api.HeadersStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideApiAuthServiceFactory implements Factory<ApiAuthService> {
  private final Provider<Retrofit> authRetrofitProvider;

  private final Provider<HeadersStar> headersProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<EnvironmentStar> envProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved; each is dereferenced only inside get(), once per call.
   */
  public ApplicationModule_ProvideApiAuthServiceFactory(
      Provider<Retrofit> authRetrofitProvider, Provider<HeadersStar> headersProvider,
      Provider<SessionStar> sessionProvider, Provider<EnvironmentStar> envProvider,
      Provider<Context> contextProvider) {
    this.authRetrofitProvider = authRetrofitProvider;
    this.headersProvider = headersProvider;
    this.sessionProvider = sessionProvider;
    this.envProvider = envProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiAuthService get() {
    // Arguments are evaluated left to right, so the Retrofit provider runs first and the context
    // provider last; an exception in one skips the rest.
    return provideApiAuthService(authRetrofitProvider.get(), headersProvider.get(), sessionProvider.get(), envProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideApiAuthServiceFactory create(
      Provider<Retrofit> authRetrofitProvider, Provider<HeadersStar> headersProvider,
      Provider<SessionStar> sessionProvider, Provider<EnvironmentStar> envProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideApiAuthServiceFactory(authRetrofitProvider, headersProvider, sessionProvider, envProvider, contextProvider);
  }

  /**
   * Usable without providers when the caller already holds every dependency; the argument order
   * mirrors the module method exactly.
   */
  public static ApiAuthService provideApiAuthService(Retrofit authRetrofit, HeadersStar headers,
      SessionStar sessionStar, EnvironmentStar envStar, Context context) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApiAuthService(authRetrofit, headers, sessionStar, envStar, context));
  }
}
