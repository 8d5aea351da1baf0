/*
 * Creates RemoteConfigDataSource objects around a FirebaseRemoteConfig obtained from a provider.
 * No scope is recorded, so each get() yields a new data source. The Firebase object it receives is
 * whatever the provider supplies, which may be one shared instance.
 */
package au.com.renralia.app.modules.launch.data.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
public final class RemoteConfigDataSource_Factory implements Factory<RemoteConfigDataSource> {
    // Only queried inside get(), so building this factory never touches Firebase.
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public RemoteConfigDataSource_Factory(
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    @Override
    public RemoteConfigDataSource get() {
        // Resolves the Firebase dependency first, then delegates to newInstance, keeping a single
        // construction path.
        return newInstance(firebaseRemoteConfigProvider.get());
    }

    public static RemoteConfigDataSource_Factory create(
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new RemoteConfigDataSource_Factory(firebaseRemoteConfigProvider);
    }

    public static RemoteConfigDataSource newInstance(
            FirebaseRemoteConfig firebaseRemoteConfig) {
        // Direct construction path for callers that already have a FirebaseRemoteConfig.
        return new RemoteConfigDataSource(firebaseRemoteConfig);
    }
}
