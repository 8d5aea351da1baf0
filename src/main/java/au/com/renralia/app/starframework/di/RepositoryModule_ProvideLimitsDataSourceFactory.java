/*
 * Supplies the LimitsDataSource binding from RepositoryModule. The constructor and create() keep
 * only the LimitsRepository provider. Each get() fetches a repository from that provider and hands
 * it to the module method, with no caching in this class, so every call yields whatever the
 * provider and module return then.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource;
import au.com.renralia.app.modules.member.wallet.data.LimitsRepository;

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
public final class RepositoryModule_ProvideLimitsDataSourceFactory implements Factory<LimitsDataSource> {
  private final Provider<LimitsRepository> repositoryProvider;

  public RepositoryModule_ProvideLimitsDataSourceFactory(
      Provider<LimitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LimitsDataSource get() {
    return provideLimitsDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideLimitsDataSourceFactory create(
      Provider<LimitsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideLimitsDataSourceFactory(repositoryProvider);
  }

  public static LimitsDataSource provideLimitsDataSource(LimitsRepository repository) {
    // Also callable directly without a factory; checkNotNullFromProvides throws if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLimitsDataSource(repository));
  }
}
