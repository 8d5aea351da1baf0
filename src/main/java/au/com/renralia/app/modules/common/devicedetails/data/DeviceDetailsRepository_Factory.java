/*
 * Builds DeviceDetailsRepository objects for Dagger. The factory holds a provider of ApiService.
 * Each get call pulls a value from that provider and passes it to newInstance, which calls the
 * constructor.
 */
package au.com.renralia.app.modules.common.devicedetails.data;

import au.com.renralia.app.starframework.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceDetailsRepository_Factory implements Factory<DeviceDetailsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DeviceDetailsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceDetailsRepository get() {
    // The ApiService is resolved here, at call time, rather than when the factory is built, so the
    // provider's own scoping decides whether calls share one instance.
    return newInstance(apiServiceProvider.get());
  }

  public static DeviceDetailsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DeviceDetailsRepository_Factory(apiServiceProvider);
  }

  public static DeviceDetailsRepository newInstance(ApiService apiService) {
    return new DeviceDetailsRepository(apiService);
  }
}
