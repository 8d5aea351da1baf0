/*
 * Exposes a DigitalCardRepository as the DigitalCardDataSource type through RepositoryModule's
 * provideDigitalCardDataSource. The repository is resolved lazily inside get(), and the result is
 * checked for null before it is returned.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.welcome.card.data.DigitalCardDataSource;
import au.com.renralia.app.modules.welcome.card.data.DigitalCardRepository;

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
public final class RepositoryModule_ProvideDigitalCardDataSourceFactory implements Factory<DigitalCardDataSource> {
  // Held unresolved so that constructing the factory has no side effects on the repository.
  private final Provider<DigitalCardRepository> repositoryProvider;

  public RepositoryModule_ProvideDigitalCardDataSourceFactory(
      Provider<DigitalCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call resolves the repository and calls the module afresh; this class keeps no instance.
  @Override
  public DigitalCardDataSource get() {
    return provideDigitalCardDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDigitalCardDataSourceFactory create(
      Provider<DigitalCardRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDigitalCardDataSourceFactory(repositoryProvider);
  }

  // Same work as get() for a caller that already holds the repository. A null module result throws
  // a NullPointerException.
  public static DigitalCardDataSource provideDigitalCardDataSource(
      DigitalCardRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDigitalCardDataSource(repository));
  }
}
