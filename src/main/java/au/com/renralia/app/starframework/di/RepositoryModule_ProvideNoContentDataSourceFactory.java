/*
 * Produces a NoContentDataSource by asking the provider for a NoContentRepository and passing it
 * to RepositoryModule.INSTANCE.provideNoContentDataSource. The static method does the real work,
 * so get() and direct callers go through the same null check. Nothing is cached here, and each
 * get() repeats the provider lookup and the module call.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.login.data.NoContentDataSource;
import au.com.renralia.app.modules.login.data.NoContentRepository;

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
public final class RepositoryModule_ProvideNoContentDataSourceFactory implements Factory<NoContentDataSource> {
  private final Provider<NoContentRepository> repositoryProvider;

  public RepositoryModule_ProvideNoContentDataSourceFactory(
      Provider<NoContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoContentDataSource get() {
    // The repository lookup comes first, so a provider that throws stops the module call.
    return provideNoContentDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideNoContentDataSourceFactory create(
      Provider<NoContentRepository> repositoryProvider) {
    return new RepositoryModule_ProvideNoContentDataSourceFactory(repositoryProvider);
  }

  public static NoContentDataSource provideNoContentDataSource(NoContentRepository repository) {
    // Throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoContentDataSource(repository));
  }
}
