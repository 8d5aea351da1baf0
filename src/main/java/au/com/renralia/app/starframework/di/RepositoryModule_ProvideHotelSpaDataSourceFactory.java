/*
 * Exposes a HotelSpaRepository as the HotelSpaDataSource type through RepositoryModule's
 * provideHotelSpaDataSource. The repository is resolved lazily inside get(), and the returned
 * value is null-checked.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource;
import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaRepository;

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
public final class RepositoryModule_ProvideHotelSpaDataSourceFactory implements Factory<HotelSpaDataSource> {
  // Kept unresolved so that create() and the constructor only store the reference.
  private final Provider<HotelSpaRepository> repositoryProvider;

  public RepositoryModule_ProvideHotelSpaDataSourceFactory(
      Provider<HotelSpaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call resolves the repository and calls the module afresh; this class keeps no instance.
  @Override
  public HotelSpaDataSource get() {
    return provideHotelSpaDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideHotelSpaDataSourceFactory create(
      Provider<HotelSpaRepository> repositoryProvider) {
    return new RepositoryModule_ProvideHotelSpaDataSourceFactory(repositoryProvider);
  }

  // For a caller already holding the repository. A null module result throws a
  // NullPointerException.
  public static HotelSpaDataSource provideHotelSpaDataSource(HotelSpaRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHotelSpaDataSource(repository));
  }
}
