/*
 * Builds HealthCheckRemoteDataSource objects for Dagger by taking an EnvironmentStar from a
 * provider and passing it to the data source's constructor. @ScopeMetadata names no scope, so each
 * get() call produces a fresh data source.
 */
package au.com.renralia.app.modules.launch.data.check;

import au.com.renralia.app.starframework.data.environment.EnvironmentStar;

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
        "KotlinInternalInJava",
        "cast"
})
public final class HealthCheckRemoteDataSource_Factory implements Factory<HealthCheckRemoteDataSource> {
    // Read once per get() call, so each data source receives whatever environment this provider
    // returns at that moment.
    private final Provider<EnvironmentStar> environmentStarProvider;

    public HealthCheckRemoteDataSource_Factory(Provider<EnvironmentStar> environmentStarProvider) {
        this.environmentStarProvider = environmentStarProvider;
    }

    @Override
    public HealthCheckRemoteDataSource get() {
        return newInstance(environmentStarProvider.get());
    }

    // Only wraps the provider; nothing is resolved until get() runs.
    public static HealthCheckRemoteDataSource_Factory create(
            Provider<EnvironmentStar> environmentStarProvider) {
        return new HealthCheckRemoteDataSource_Factory(environmentStarProvider);
    }

    // Skips providers entirely, so a caller that already holds an EnvironmentStar can build a data
    // source directly.
    public static HealthCheckRemoteDataSource newInstance(EnvironmentStar environmentStar) {
        return new HealthCheckRemoteDataSource(environmentStar);
    }
}
