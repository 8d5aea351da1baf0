/*
 * Creates a MemberVouchersDataSource from a MemberVouchersRepository by delegating to
 * RepositoryModule.INSTANCE.provideMemberVouchersDataSource. get() takes the repository from the
 * stored provider, while create() and the constructor only wrap that provider. The factory stores
 * no result, so each get() call reaches the module again.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersDataSource;
import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersRepository;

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
public final class RepositoryModule_ProvideMemberVouchersDataSourceFactory implements Factory<MemberVouchersDataSource> {
  private final Provider<MemberVouchersRepository> repositoryProvider;

  public RepositoryModule_ProvideMemberVouchersDataSourceFactory(
      Provider<MemberVouchersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberVouchersDataSource get() {
    // The provider is consulted on every call, so the repository is never captured at
    // construction.
    return provideMemberVouchersDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideMemberVouchersDataSourceFactory create(
      Provider<MemberVouchersRepository> repositoryProvider) {
    return new RepositoryModule_ProvideMemberVouchersDataSourceFactory(repositoryProvider);
  }

  public static MemberVouchersDataSource provideMemberVouchersDataSource(MemberVouchersRepository repository) {
    // checkNotNullFromProvides turns a null module result into an exception, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMemberVouchersDataSource(repository));
  }
}
