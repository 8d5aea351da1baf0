/*
 * Builds EventRepository instances for Dagger: get pulls an ApiService from the stored provider
 * and passes it to newInstance, which calls the one-argument constructor.
 */
package au.com.renralia.app.modules.common.event.data;

import au.com.renralia.app.starframework.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public EventRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventRepository get() {
    // Every call does a fresh provider lookup and constructs a new repository, because this
    // factory keeps no instance between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static EventRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EventRepository_Factory(apiServiceProvider);
  }

  public static EventRepository newInstance(ApiService apiService) {
    return new EventRepository(apiService);
  }
}
