/*
 * Exposes a GettingHereRepository as the GettingHereDataSource type via RepositoryModule's
 * provideGettingHereDataSource. The repository is fetched from its provider only when get() runs,
 * and a null module result is rejected.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.gettinghere.data.GettingHereDataSource;
import au.com.renralia.app.modules.common.gettinghere.data.GettingHereRepository;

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
public final class RepositoryModule_ProvideGettingHereDataSourceFactory implements Factory<GettingHereDataSource> {
  // Held as a provider, so constructing the factory does not build the repository.
  private final Provider<GettingHereRepository> repositoryProvider;

  public RepositoryModule_ProvideGettingHereDataSourceFactory(
      Provider<GettingHereRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No caching: each call resolves the repository and calls the module again.
  @Override
  public GettingHereDataSource get() {
    return provideGettingHereDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideGettingHereDataSourceFactory create(
      Provider<GettingHereRepository> repositoryProvider) {
    return new RepositoryModule_ProvideGettingHereDataSourceFactory(repositoryProvider);
  }

  // Same work as get() without the provider. A null return from the module throws a
  // NullPointerException.
  public static GettingHereDataSource provideGettingHereDataSource(
      GettingHereRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGettingHereDataSource(repository));
  }
}
