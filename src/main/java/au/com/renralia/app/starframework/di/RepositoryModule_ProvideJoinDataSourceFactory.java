/*
 * Supplies the JoinDataSource binding from RepositoryModule. create() and the constructor only
 * store the JoinRepository provider. get() takes a repository from that provider and passes it to
 * the module method. get() caches nothing, so each call asks both the provider and the module
 * again.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource;
import au.com.renralia.app.modules.welcome.joinnow.data.JoinRepository;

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
public final class RepositoryModule_ProvideJoinDataSourceFactory implements Factory<JoinDataSource> {
  private final Provider<JoinRepository> repositoryProvider;

  public RepositoryModule_ProvideJoinDataSourceFactory(
      Provider<JoinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinDataSource get() {
    return provideJoinDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideJoinDataSourceFactory create(
      Provider<JoinRepository> repositoryProvider) {
    return new RepositoryModule_ProvideJoinDataSourceFactory(repositoryProvider);
  }

  public static JoinDataSource provideJoinDataSource(JoinRepository repository) {
    // Static so that callers can use the module method without a factory object; it throws when
    // the module returns null, because the binding is non-null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJoinDataSource(repository));
  }
}
