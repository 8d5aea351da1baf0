/*
 * Exposes an AccountRepository as the AccountDataSource type through RepositoryModule's
 * provideAccountDataSource. Consumers ask for the data-source type, and the repository is resolved
 * from its provider only when get() runs.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.account.repository.AccountDataSource;
import au.com.renralia.app.modules.member.account.repository.AccountRepository;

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
public final class RepositoryModule_ProvideAccountDataSourceFactory implements Factory<AccountDataSource> {
  // Kept unresolved, so building this factory does not build a repository.
  private final Provider<AccountRepository> repositoryProvider;

  public RepositoryModule_ProvideAccountDataSourceFactory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call resolves the repository and calls the module again; this class does not cache the
  // result.
  @Override
  public AccountDataSource get() {
    return provideAccountDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideAccountDataSourceFactory create(
      Provider<AccountRepository> repositoryProvider) {
    return new RepositoryModule_ProvideAccountDataSourceFactory(repositoryProvider);
  }

  // For callers already holding the repository. A null module result throws a NullPointerException
  // instead of being injected.
  public static AccountDataSource provideAccountDataSource(AccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAccountDataSource(repository));
  }
}
