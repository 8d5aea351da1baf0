/*
 * Produces a DigitalWalletDataSource from a DigitalWalletRepository through
 * RepositoryModule.INSTANCE.provideWalletDataSource. get() takes the repository from the provider
 * on each call and hands it to the static provideWalletDataSource, which refuses a null module
 * result. Nothing is cached here, so repeated get() calls each reach the module.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource;
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository;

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
public final class RepositoryModule_ProvideWalletDataSourceFactory implements Factory<DigitalWalletDataSource> {
  // Held for the factory's life and queried on every get().
  private final Provider<DigitalWalletRepository> repositoryProvider;

  public RepositoryModule_ProvideWalletDataSourceFactory(
      Provider<DigitalWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DigitalWalletDataSource get() {
    return provideWalletDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideWalletDataSourceFactory create(
      Provider<DigitalWalletRepository> repositoryProvider) {
    return new RepositoryModule_ProvideWalletDataSourceFactory(repositoryProvider);
  }

  public static DigitalWalletDataSource provideWalletDataSource(DigitalWalletRepository repository) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletDataSource(repository));
  }
}
