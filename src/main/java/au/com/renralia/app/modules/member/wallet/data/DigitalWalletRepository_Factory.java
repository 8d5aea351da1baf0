/*
 * Builds DigitalWalletRepository objects for the dependency-injection graph from four providers:
 * an auth API service, an access-token service, an environment object and the session. The
 * constructor only stores the providers. Each get() call asks every provider for its value and
 * passes the results to newInstance, which calls the repository constructor directly. The static
 * create wraps providers without resolving them, while newInstance builds straight from
 * dependencies that are already resolved.
 */
package au.com.renralia.app.modules.member.wallet.data;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.api.ApiAuthService;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalWalletRepository_Factory implements Factory<DigitalWalletRepository> {
  /**
   * Provider fields are resolved lazily, one value per get() call, so none of the four
   * dependencies is looked up when this factory is created.
   */
  private final Provider<ApiAuthService> apiAuthServiceProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<EnvironmentStar> environmentStarProvider;

  private final Provider<SessionStar> sessionProvider;

  public DigitalWalletRepository_Factory(Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<EnvironmentStar> environmentStarProvider,
      Provider<SessionStar> sessionProvider) {
    this.apiAuthServiceProvider = apiAuthServiceProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.environmentStarProvider = environmentStarProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DigitalWalletRepository get() {
    // Each call constructs a new repository. Whether the four dependencies are shared between
    // repositories depends on how each provider is scoped, not on this method.
    return newInstance(apiAuthServiceProvider.get(), apiAccessTokenServiceProvider.get(), environmentStarProvider.get(), sessionProvider.get());
  }

  public static DigitalWalletRepository_Factory create(
      Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<EnvironmentStar> environmentStarProvider,
      Provider<SessionStar> sessionProvider) {
    // Only wraps the providers, so creating the factory never touches the auth, token, environment
    // or session objects.
    return new DigitalWalletRepository_Factory(apiAuthServiceProvider, apiAccessTokenServiceProvider, environmentStarProvider, sessionProvider);
  }

  public static DigitalWalletRepository newInstance(ApiAuthService apiAuthService,
      ApiAccessTokenService apiAccessTokenService, EnvironmentStar environmentStar,
      SessionStar session) {
    // Bypasses providers entirely for callers that already hold resolved dependencies; argument
    // order matches the repository constructor.
    return new DigitalWalletRepository(apiAuthService, apiAccessTokenService, environmentStar, session);
  }
}
