/*
 * Creates a PingOneInterceptor from the environment and DataPreferences by calling
 * ApplicationModule.INSTANCE. The constructor only stores the two providers. get() resolves them
 * and passes the values to the static providePingOneInterceptor, which returns the result once it
 * has checked it is not null.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.data.api.interceptors.PingOneInterceptor;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.DataPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePingOneInterceptorFactory implements Factory<PingOneInterceptor> {
  private final Provider<EnvironmentStar> envProvider;

  /**
   * Kept as a Provider so DataPreferences is resolved only when get() runs, not when the factory
   * is built.
   */
  private final Provider<DataPreferences> dataPreferencesProvider;

  public ApplicationModule_ProvidePingOneInterceptorFactory(Provider<EnvironmentStar> envProvider,
      Provider<DataPreferences> dataPreferencesProvider) {
    this.envProvider = envProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
  }

  @Override
  public PingOneInterceptor get() {
    // The environment is requested before DataPreferences, matching the argument order.
    return providePingOneInterceptor(envProvider.get(), dataPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidePingOneInterceptorFactory create(
      Provider<EnvironmentStar> envProvider, Provider<DataPreferences> dataPreferencesProvider) {
    return new ApplicationModule_ProvidePingOneInterceptorFactory(envProvider, dataPreferencesProvider);
  }

  public static PingOneInterceptor providePingOneInterceptor(EnvironmentStar env,
      DataPreferences dataPreferences) {
    // A null interceptor from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePingOneInterceptor(env, dataPreferences));
  }
}
