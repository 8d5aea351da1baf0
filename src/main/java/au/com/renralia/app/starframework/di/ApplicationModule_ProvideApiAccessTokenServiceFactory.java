/*
 * Wires the ApiAccessTokenService binding. The class holds five providers; get() resolves each one
 * and passes the results to ApplicationModule.provideApiAccessTokenService, rejecting a null
 * result. The Retrofit, headers, session, environment and application context are all fetched on
 * every get() call, so a dependency without a scope is built anew each time.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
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
public final class ApplicationModule_ProvideApiAccessTokenServiceFactory implements Factory<ApiAccessTokenService> {
  private final Provider<Retrofit> authRetrofitProvider;

  private final Provider<HeadersStar> headersProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<EnvironmentStar> envProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so the graph can be assembled
   * before any dependency exists.
   */
  public ApplicationModule_ProvideApiAccessTokenServiceFactory(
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
  public ApiAccessTokenService get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Retrofit,
    // headers, session, environment, context. If an earlier provider throws, the later ones are
    // never called.
    return provideApiAccessTokenService(authRetrofitProvider.get(), headersProvider.get(), sessionProvider.get(), envProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideApiAccessTokenServiceFactory create(
      Provider<Retrofit> authRetrofitProvider, Provider<HeadersStar> headersProvider,
      Provider<SessionStar> sessionProvider, Provider<EnvironmentStar> envProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideApiAccessTokenServiceFactory(authRetrofitProvider, headersProvider, sessionProvider, envProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold all five values; the parameter order must match the
   * module method.
   */
  public static ApiAccessTokenService provideApiAccessTokenService(Retrofit authRetrofit,
      HeadersStar headers, SessionStar sessionStar, EnvironmentStar envStar, Context context) {
    // A null from the module raises a NullPointerException here, before the service reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApiAccessTokenService(authRetrofit, headers, sessionStar, envStar, context));
  }
}
