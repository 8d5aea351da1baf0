/*
 * Exposes a JackpotsRepository as the JackpotsDataSource type through RepositoryModule's
 * provideJackpotsDataSource. The repository is taken from its provider only inside get(), and the
 * module's return value is checked for null.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.jackpots.data.JackpotsDataSource;
import au.com.renralia.app.modules.member.jackpots.data.JackpotsRepository;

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
public final class RepositoryModule_ProvideJackpotsDataSourceFactory implements Factory<JackpotsDataSource> {
  // Stored as a provider, so building this factory does not build a JackpotsRepository.
  private final Provider<JackpotsRepository> repositoryProvider;

  public RepositoryModule_ProvideJackpotsDataSourceFactory(
      Provider<JackpotsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the repository and calls the module on every call; nothing is cached in this class.
  @Override
  public JackpotsDataSource get() {
    return provideJackpotsDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideJackpotsDataSourceFactory create(
      Provider<JackpotsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideJackpotsDataSourceFactory(repositoryProvider);
  }

  // Direct path for callers that already hold the repository. A null module return throws a
  // NullPointerException instead of reaching a consumer.
  public static JackpotsDataSource provideJackpotsDataSource(JackpotsRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJackpotsDataSource(repository));
  }
}
