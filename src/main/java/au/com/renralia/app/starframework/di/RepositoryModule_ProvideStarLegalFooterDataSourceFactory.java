/*
 * Supplies a StarLegalFooterDataSource: get() obtains a StarLegalFooterRepository from the
 * provider and passes it to the static provideStarLegalFooterDataSource, which forwards to
 * RepositoryModule.INSTANCE. The static form lets a caller that holds a repository skip the
 * provider and still get the null check. The factory never stores a data source, so every get()
 * calls the module again.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource;
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterRepository;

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
public final class RepositoryModule_ProvideStarLegalFooterDataSourceFactory implements Factory<StarLegalFooterDataSource> {
  private final Provider<StarLegalFooterRepository> repositoryProvider;

  public RepositoryModule_ProvideStarLegalFooterDataSourceFactory(
      Provider<StarLegalFooterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StarLegalFooterDataSource get() {
    // The repository is looked up per call, not at construction.
    return provideStarLegalFooterDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideStarLegalFooterDataSourceFactory create(
      Provider<StarLegalFooterRepository> repositoryProvider) {
    return new RepositoryModule_ProvideStarLegalFooterDataSourceFactory(repositoryProvider);
  }

  public static StarLegalFooterDataSource provideStarLegalFooterDataSource(StarLegalFooterRepository repository) {
    // A null from the module ends in an exception.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStarLegalFooterDataSource(repository));
  }
}
