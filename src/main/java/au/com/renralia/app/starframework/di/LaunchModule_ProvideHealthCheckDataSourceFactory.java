/*
 * Supplies the HealthCheckDataSource interface by passing a HealthCheckRemoteDataSource to
 * LaunchModule's provideHealthCheckDataSource. The remote source is resolved from its provider
 * only inside get(), and the module's result is null-checked before it is returned.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.launch.data.check.HealthCheckDataSource;
import au.com.renralia.app.modules.launch.data.check.HealthCheckRemoteDataSource;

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
public final class LaunchModule_ProvideHealthCheckDataSourceFactory implements Factory<HealthCheckDataSource> {
  // Stored as a provider so that the constructor and create() do no work beyond keeping the
  // reference.
  private final Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider;

  public LaunchModule_ProvideHealthCheckDataSourceFactory(
      Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Each call resolves a remote source and calls the module again; this class keeps no instance.
  @Override
  public HealthCheckDataSource get() {
    return provideHealthCheckDataSource(remoteDataSourceProvider.get());
  }

  public static LaunchModule_ProvideHealthCheckDataSourceFactory create(
      Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider) {
    return new LaunchModule_ProvideHealthCheckDataSourceFactory(remoteDataSourceProvider);
  }

  // Lets a caller that already holds a remote source skip the provider. A null module result
  // throws a NullPointerException.
  public static HealthCheckDataSource provideHealthCheckDataSource(
      HealthCheckRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(LaunchModule.INSTANCE.provideHealthCheckDataSource(remoteDataSource));
  }
}
