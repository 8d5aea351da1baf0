/*
 * Builds the Retrofit client from five inputs: environment, headers, preference storage,
 * application Context and session, all forwarded to ApplicationModule.INSTANCE.provideRetrofit.
 * The constructor captures providers only. get() resolves every one of them on each call and hands
 * the values to the static provideRetrofit, which throws NullPointerException if the module
 * returns null. The factory keeps no instance, so two get() calls each run the module method and
 * may yield different Retrofit objects.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.HeadersStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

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
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<EnvironmentStar> envProvider;

  private final Provider<HeadersStar> headersProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStar> sessionStarProvider;

  public ApplicationModule_ProvideRetrofitFactory(Provider<EnvironmentStar> envProvider,
      Provider<HeadersStar> headersProvider, Provider<SharedPreferencesStorage> storageProvider,
      Provider<Context> contextProvider, Provider<SessionStar> sessionStarProvider) {
    this.envProvider = envProvider;
    this.headersProvider = headersProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.sessionStarProvider = sessionStarProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right, environment first and session last, and all five are
    // resolved before the module runs.
    return provideRetrofit(envProvider.get(), headersProvider.get(), storageProvider.get(), contextProvider.get(), sessionStarProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      Provider<EnvironmentStar> envProvider, Provider<HeadersStar> headersProvider,
      Provider<SharedPreferencesStorage> storageProvider, Provider<Context> contextProvider,
      Provider<SessionStar> sessionStarProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(envProvider, headersProvider, storageProvider, contextProvider, sessionStarProvider);
  }

  /**
   * Usable directly by code that already holds all five values, bypassing the providers but
   * keeping the same null check.
   */
  public static Retrofit provideRetrofit(EnvironmentStar env, HeadersStar headers,
      SharedPreferencesStorage storage, Context context, SessionStar sessionStar) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRetrofit(env, headers, storage, context, sessionStar));
  }
}
