/*
 * Builds NoContentRepository objects from three providers, for ApiService, MockResource and
 * SessionStar, which are stored when the factory is made. Each get call resolves all three and
 * hands them to newInstance, which calls the repository constructor. create is the static way to
 * wrap a set of providers in a factory.
 */
package au.com.renralia.app.modules.login.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoContentRepository_Factory implements Factory<NoContentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MockResource> mockResourceProvider;

  private final Provider<SessionStar> sessionStarProvider;

  public NoContentRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MockResource> mockResourceProvider, Provider<SessionStar> sessionStarProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mockResourceProvider = mockResourceProvider;
    this.sessionStarProvider = sessionStarProvider;
  }

  // A new repository is created on each call. Any sharing of the ApiService, MockResource or
  // SessionStar comes from how the passed providers behave.
  @Override
  public NoContentRepository get() {
    return newInstance(apiServiceProvider.get(), mockResourceProvider.get(), sessionStarProvider.get());
  }

  public static NoContentRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MockResource> mockResourceProvider, Provider<SessionStar> sessionStarProvider) {
    return new NoContentRepository_Factory(apiServiceProvider, mockResourceProvider, sessionStarProvider);
  }

  // Can be called directly with resolved values, without going through the providers.
  public static NoContentRepository newInstance(ApiService apiService, MockResource mockResource,
      SessionStar sessionStar) {
    return new NoContentRepository(apiService, mockResource, sessionStar);
  }
}
