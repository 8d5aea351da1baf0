/*
 * Supplies LimitsRepository objects from two providers, one for the auth API service and one for
 * the access-token service. get() resolves both providers in that order and hands the values to
 * newInstance, which calls the repository constructor. create only wraps the providers.
 */
package au.com.renralia.app.modules.member.wallet.data;

import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.api.ApiAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsRepository_Factory implements Factory<LimitsRepository> {
  private final Provider<ApiAuthService> apiAuthServiceProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  public LimitsRepository_Factory(Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider) {
    this.apiAuthServiceProvider = apiAuthServiceProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
  }

  @Override
  public LimitsRepository get() {
    // Providers are read on every call rather than at construction, so each repository gets
    // whatever the providers return at that moment.
    return newInstance(apiAuthServiceProvider.get(), apiAccessTokenServiceProvider.get());
  }

  public static LimitsRepository_Factory create(Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider) {
    return new LimitsRepository_Factory(apiAuthServiceProvider, apiAccessTokenServiceProvider);
  }

  public static LimitsRepository newInstance(ApiAuthService apiAuthService,
      ApiAccessTokenService apiAccessTokenService) {
    // Direct construction path for callers that already hold both services.
    return new LimitsRepository(apiAuthService, apiAccessTokenService);
  }
}
