/*
 * Supplies HealthCheckRepository instances by taking a HealthCheckRemoteDataSource from its
 * provider and handing it to the repository constructor. The singleton scope appears only as
 * metadata here; get() itself builds a new repository on every call, so any reuse depends on how
 * the caller holds this factory.
 */
package au.com.renralia.app.modules.launch.data.check;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HealthCheckRepository_Factory implements Factory<HealthCheckRepository> {
    // Resolved lazily on each get(), not when the factory is built.
    private final Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider;

    public HealthCheckRepository_Factory(
            Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public HealthCheckRepository get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static HealthCheckRepository_Factory create(
            Provider<HealthCheckRemoteDataSource> remoteDataSourceProvider) {
        return new HealthCheckRepository_Factory(remoteDataSourceProvider);
    }

    // Lets callers with a data source already in hand build a repository without a provider.
    public static HealthCheckRepository newInstance(HealthCheckRemoteDataSource remoteDataSource) {
        return new HealthCheckRepository(remoteDataSource);
    }
}
