/*
 * Supplies VenueRepository objects from a single ApiService provider: get() fetches the service
 * and hands it to newInstance, which constructs the repository, so each get() makes a new
 * VenueRepository.
 */
package au.com.renralia.app.modules.common.venue.data;

import au.com.renralia.app.starframework.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueRepository_Factory implements Factory<VenueRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public VenueRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VenueRepository get() {
    // The ApiService is fetched when get() runs rather than when the factory is built, so it is
    // resolved lazily.
    return newInstance(apiServiceProvider.get());
  }

  public static VenueRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VenueRepository_Factory(apiServiceProvider);
  }

  public static VenueRepository newInstance(ApiService apiService) {
    return new VenueRepository(apiService);
  }
}
