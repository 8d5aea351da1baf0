/*
 * Supplies a MemberDrawsDataSource: get() pulls a MemberDrawsRepository from the provider and
 * hands it to the static provideMemberDrawsDataSource, which delegates to
 * RepositoryModule.INSTANCE. No result is stored, so every get() returns whatever the module gives
 * for a fresh provider lookup. The singleton scope metadata does not by itself make this factory
 * cache.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.draws.data.MemberDrawsDataSource;
import au.com.renralia.app.modules.member.draws.data.MemberDrawsRepository;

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
public final class RepositoryModule_ProvideMemberDrawsDataSourceFactory implements Factory<MemberDrawsDataSource> {
  // Held for the factory's life and asked for a repository on each get().
  private final Provider<MemberDrawsRepository> repositoryProvider;

  public RepositoryModule_ProvideMemberDrawsDataSourceFactory(
      Provider<MemberDrawsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberDrawsDataSource get() {
    return provideMemberDrawsDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideMemberDrawsDataSourceFactory create(
      Provider<MemberDrawsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideMemberDrawsDataSourceFactory(repositoryProvider);
  }

  public static MemberDrawsDataSource provideMemberDrawsDataSource(MemberDrawsRepository repository) {
    // Fails with an exception when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMemberDrawsDataSource(repository));
  }
}
