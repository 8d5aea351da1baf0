/*
 * Builds a MemberDashboardDataSource by taking a MemberDashboardRepository from the injected
 * provider and passing it to RepositoryModule.INSTANCE.provideMemberDashboardDataSource. Both
 * get() and the static method run that one path, so code that already holds a repository can call
 * the static method directly. The factory keeps no instance: each get() calls the module again,
 * whatever the singleton scope metadata records.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource;
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardRepository;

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
public final class RepositoryModule_ProvideMemberDashboardDataSourceFactory implements Factory<MemberDashboardDataSource> {
  // Asked for a repository on every get() and never cached here.
  private final Provider<MemberDashboardRepository> repositoryProvider;

  public RepositoryModule_ProvideMemberDashboardDataSourceFactory(
      Provider<MemberDashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberDashboardDataSource get() {
    return provideMemberDashboardDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideMemberDashboardDataSourceFactory create(
      Provider<MemberDashboardRepository> repositoryProvider) {
    return new RepositoryModule_ProvideMemberDashboardDataSourceFactory(repositoryProvider);
  }

  public static MemberDashboardDataSource provideMemberDashboardDataSource(MemberDashboardRepository repository) {
    // A null from the module method makes this throw rather than inject null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMemberDashboardDataSource(repository));
  }
}
