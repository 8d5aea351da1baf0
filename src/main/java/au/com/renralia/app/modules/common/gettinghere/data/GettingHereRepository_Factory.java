/*
 * Builds GettingHereRepository objects for the dependency graph: get() asks the held provider for
 * a MockResource and passes it to newInstance, which just calls the constructor. create() only
 * wraps a provider, so nothing is built until get() runs.
 */
package au.com.renralia.app.modules.common.gettinghere.data;

import au.com.renralia.app.starframework.mock.MockResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GettingHereRepository_Factory implements Factory<GettingHereRepository> {
  /**
   * Queried once per get() call, so each repository receives whatever the provider hands out at
   * that moment.
   */
  private final Provider<MockResource> mockResourceProvider;

  public GettingHereRepository_Factory(Provider<MockResource> mockResourceProvider) {
    this.mockResourceProvider = mockResourceProvider;
  }

  @Override
  public GettingHereRepository get() {
    return newInstance(mockResourceProvider.get());
  }

  public static GettingHereRepository_Factory create(
      Provider<MockResource> mockResourceProvider) {
    return new GettingHereRepository_Factory(mockResourceProvider);
  }

  public static GettingHereRepository newInstance(MockResource mockResource) {
    return new GettingHereRepository(mockResource);
  }
}
