/*
 * Exposes an EventRepository as the EventDataSource type through RepositoryModule's
 * provideEventDataSource. The repository is taken from its provider inside get(), and the module's
 * result is null-checked.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.event.data.EventDataSource;
import au.com.renralia.app.modules.common.event.data.EventRepository;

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
public final class RepositoryModule_ProvideEventDataSourceFactory implements Factory<EventDataSource> {
  // Stored unresolved; the constructor and create() only keep the reference.
  private final Provider<EventRepository> repositoryProvider;

  public RepositoryModule_ProvideEventDataSourceFactory(
      Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Every call resolves the repository and asks the module again; this class holds no instance.
  @Override
  public EventDataSource get() {
    return provideEventDataSource(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideEventDataSourceFactory create(
      Provider<EventRepository> repositoryProvider) {
    return new RepositoryModule_ProvideEventDataSourceFactory(repositoryProvider);
  }

  // For callers that already hold the repository. A null module result throws a
  // NullPointerException instead of being injected.
  public static EventDataSource provideEventDataSource(EventRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEventDataSource(repository));
  }
}
