/*
 * Exposes a VenueRepository as the VenueDataSource type through RepositoryModule's
 * provideDiningDataSource. The repository comes from its provider only when get() runs, and a null
 * result is rejected.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.venue.data.VenueDataSource;
import au.com.renralia.app.modules.common.venue.data.VenueRepository;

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
public final class RepositoryModule_ProvideDiningDataSourceFactory implements Factory<VenueDataSource> {
  // Kept unresolved, so building this factory does not build a VenueRepository.
  private final Provider<VenueRepository> repositoryProvider;

  public RepositoryModule_ProvideDiningDataSourceFactory(
      Provider<VenueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the repository and calls the module on every call; nothing is cached here.
  @Override
  public VenueDataSource get() {
    return provideDiningDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDiningDataSourceFactory create(
      Provider<VenueRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDiningDataSourceFactory(repositoryProvider);
  }

  // Takes the repository directly instead of through a provider. A null module return throws a
  // NullPointerException.
  public static VenueDataSource provideDiningDataSource(VenueRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDiningDataSource(repository));
  }
}
