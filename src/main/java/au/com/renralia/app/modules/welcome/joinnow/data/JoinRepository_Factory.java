/*
 * Builds JoinRepository objects for Dagger: the factory keeps a provider of ApiService and, on
 * each get(), asks that provider for a service and passes it to the JoinRepository constructor
 * through newInstance().
 */
package au.com.renralia.app.modules.welcome.joinnow.data;

import au.com.renralia.app.starframework.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinRepository_Factory implements Factory<JoinRepository> {
  // Read on every get() call, not when the factory is built, so the service is fetched once per
  // request.
  private final Provider<ApiService> apiServiceProvider;

  public JoinRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JoinRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static JoinRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new JoinRepository_Factory(apiServiceProvider);
  }

  public static JoinRepository newInstance(ApiService apiService) {
    return new JoinRepository(apiService);
  }
}
