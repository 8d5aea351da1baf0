/*
 * Builds HotelSpaRepository objects for the dependency graph. Each get() call takes an ApiService
 * from the stored provider and passes it through newInstance to the repository constructor. The
 * factory keeps no cache, so each get() returns a new repository unless an outer scope wraps this
 * factory.
 */
package au.com.renralia.app.modules.common.hotelsspa.data;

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
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class HotelSpaRepository_Factory implements Factory<HotelSpaRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public HotelSpaRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HotelSpaRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HotelSpaRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HotelSpaRepository_Factory(apiServiceProvider);
  }

  // A caller that already holds an ApiService can use this static path and build a repository
  // without a provider.
  public static HotelSpaRepository newInstance(ApiService apiService) {
    return new HotelSpaRepository(apiService);
  }
}
