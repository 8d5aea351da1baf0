/*
 * Exposes a DeviceDetailsRepository as the DeviceDetailsDataSource type via RepositoryModule's
 * provideDeviceDetailsDataSource. The repository is fetched from its provider only inside get(),
 * and the module's return value is null-checked.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource;
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsRepository;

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
public final class RepositoryModule_ProvideDeviceDetailsDataSourceFactory implements Factory<DeviceDetailsDataSource> {
  // Stored as a provider; the constructor and create() only keep the reference.
  private final Provider<DeviceDetailsRepository> repositoryProvider;

  public RepositoryModule_ProvideDeviceDetailsDataSourceFactory(
      Provider<DeviceDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No caching here: every call resolves the repository and asks the module again.
  @Override
  public DeviceDetailsDataSource get() {
    return provideDeviceDetailsDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDeviceDetailsDataSourceFactory create(
      Provider<DeviceDetailsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDeviceDetailsDataSourceFactory(repositoryProvider);
  }

  // Direct path for a caller that already has the repository. A null return from the module throws
  // a NullPointerException.
  public static DeviceDetailsDataSource provideDeviceDetailsDataSource(
      DeviceDetailsRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeviceDetailsDataSource(repository));
  }
}
