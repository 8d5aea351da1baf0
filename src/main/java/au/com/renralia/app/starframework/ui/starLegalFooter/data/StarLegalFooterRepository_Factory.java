/*
 * Builds StarLegalFooterRepository objects for Dagger by constructor injection. get() pulls an
 * ApiService, a MockResource and a SessionStar from the three stored providers and passes them to
 * newInstance, which calls the constructor. No scope is recorded, so every get() makes a new
 * repository. Whether its dependencies are shared depends on their own bindings.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.data;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiService;
import au.com.renralia.app.starframework.mock.MockResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarLegalFooterRepository_Factory implements Factory<StarLegalFooterRepository> {
  /**
   * Only providers are kept, so a dependency is not resolved until a repository is actually built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MockResource> mockResourceProvider;

  private final Provider<SessionStar> sessionStarProvider;

  public StarLegalFooterRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MockResource> mockResourceProvider, Provider<SessionStar> sessionStarProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mockResourceProvider = mockResourceProvider;
    this.sessionStarProvider = sessionStarProvider;
  }

  @Override
  public StarLegalFooterRepository get() {
    // Values are fetched left to right in the constructor's parameter order. A provider that
    // throws stops construction before any repository exists.
    return newInstance(apiServiceProvider.get(), mockResourceProvider.get(), sessionStarProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched here.
   */
  public static StarLegalFooterRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MockResource> mockResourceProvider, Provider<SessionStar> sessionStarProvider) {
    return new StarLegalFooterRepository_Factory(apiServiceProvider, mockResourceProvider, sessionStarProvider);
  }

  /**
   * Builds a repository straight from values the caller already holds, without going through
   * providers.
   */
  public static StarLegalFooterRepository newInstance(ApiService apiService,
      MockResource mockResource, SessionStar sessionStar) {
    return new StarLegalFooterRepository(apiService, mockResource, sessionStar);
  }
}
