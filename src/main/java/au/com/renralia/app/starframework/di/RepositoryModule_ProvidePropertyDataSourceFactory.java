/*
 * Supplies a PropertyDataSource by passing a PropertyRepository, fetched from the stored provider,
 * to RepositoryModule.INSTANCE.providePropertyDataSource. create() is a plain constructor call.
 * get() and the public static method share one code path, so both apply the same non-null check.
 * No instance is kept, and each get() repeats the lookup and the module call.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.property.data.PropertyDataSource;
import au.com.renralia.app.modules.common.property.data.PropertyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePropertyDataSourceFactory implements Factory<PropertyDataSource> {
  private final Provider<PropertyRepository> repositoryProvider;

  public RepositoryModule_ProvidePropertyDataSourceFactory(
      Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertyDataSource get() {
    // Fetched per call, so the repository is never captured when the factory is built.
    return providePropertyDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePropertyDataSourceFactory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePropertyDataSourceFactory(repositoryProvider);
  }

  public static PropertyDataSource providePropertyDataSource(PropertyRepository repository) {
    // A null from the module throws.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePropertyDataSource(repository));
  }
}
