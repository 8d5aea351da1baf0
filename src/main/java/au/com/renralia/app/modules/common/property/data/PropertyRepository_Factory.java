/*
 * Builds PropertyRepository instances for Dagger from a MockResource. create stores the provider.
 * get asks it for a MockResource and passes that to newInstance, which calls the constructor, so
 * nothing is resolved until get is called.
 */
package au.com.renralia.app.modules.common.property.data;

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
    "KotlinInternalInJava"
})
public final class PropertyRepository_Factory implements Factory<PropertyRepository> {
  private final Provider<MockResource> mockResourceProvider;

  public PropertyRepository_Factory(Provider<MockResource> mockResourceProvider) {
    this.mockResourceProvider = mockResourceProvider;
  }

  @Override
  public PropertyRepository get() {
    // Each call requests the MockResource afresh and returns a new repository, because this
    // factory keeps no instance of its own.
    return newInstance(mockResourceProvider.get());
  }

  public static PropertyRepository_Factory create(Provider<MockResource> mockResourceProvider) {
    return new PropertyRepository_Factory(mockResourceProvider);
  }

  // Skips the provider entirely, so a caller that already holds a MockResource can build the
  // repository without a factory instance.
  public static PropertyRepository newInstance(MockResource mockResource) {
    return new PropertyRepository(mockResource);
  }
}
