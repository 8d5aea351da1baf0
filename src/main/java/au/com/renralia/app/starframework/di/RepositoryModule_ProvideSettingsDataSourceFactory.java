/*
 * Builds a SettingsDataSource from a SettingsRepository by delegating to
 * RepositoryModule.INSTANCE.provideSettingsDataSource. The stored provider is asked for the
 * repository each time get() runs. The static method then checks that the module's result is not
 * null before returning it. Nothing is cached here, so repeated get() calls each invoke the
 * module.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.account.data.SettingsDataSource;
import au.com.renralia.app.modules.common.account.data.local.SettingsRepository;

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
public final class RepositoryModule_ProvideSettingsDataSourceFactory implements Factory<SettingsDataSource> {
  // Set once by the constructor and never replaced.
  private final Provider<SettingsRepository> repositoryProvider;

  public RepositoryModule_ProvideSettingsDataSourceFactory(
      Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsDataSource get() {
    return provideSettingsDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideSettingsDataSourceFactory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSettingsDataSourceFactory(repositoryProvider);
  }

  public static SettingsDataSource provideSettingsDataSource(SettingsRepository repository) {
    // Throws rather than returning a null from the module.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingsDataSource(repository));
  }
}
