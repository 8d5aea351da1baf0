/*
 * Supplies the LoginRemoteDataSource binding from RepositoryModule using a
 * LoginRemoteRemoteRepository. Only the provider is stored, in the constructor or via create().
 * Each get() asks that provider for a repository and passes it to the module method. Nothing is
 * cached here, so repeated get() calls repeat both steps and may return different objects.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.login.data.LoginRemoteDataSource;
import au.com.renralia.app.modules.login.data.LoginRemoteRemoteRepository;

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
public final class RepositoryModule_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final Provider<LoginRemoteRemoteRepository> loginRepositoryProvider;

  public RepositoryModule_ProvideLoginRemoteDataSourceFactory(
      Provider<LoginRemoteRemoteRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    return provideLoginRemoteDataSource(loginRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideLoginRemoteDataSourceFactory create(
      Provider<LoginRemoteRemoteRepository> loginRepositoryProvider) {
    return new RepositoryModule_ProvideLoginRemoteDataSourceFactory(loginRepositoryProvider);
  }

  // Static entry that skips the factory object. A null from the module method is rejected with an
  // exception, since the binding promises a non-null value.
  public static LoginRemoteDataSource provideLoginRemoteDataSource(LoginRemoteRemoteRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRemoteDataSource(loginRepository));
  }
}
