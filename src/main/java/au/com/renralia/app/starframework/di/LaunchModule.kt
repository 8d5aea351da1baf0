/*
 * Supplies launch-time dependencies. The config and health-check data source interfaces are bound
 * to their remote implementations, and Firebase Remote Config is provided as a singleton with a
 * six-hour minimum fetch interval and defaults from an XML resource. Hilt builds the settings
 * first, because the Remote Config provider takes them as a parameter.
 */
package au.com.renralia.app.starframework.di

import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.data.check.HealthCheckDataSource
import au.com.renralia.app.modules.launch.data.check.HealthCheckRemoteDataSource
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource
import au.com.renralia.app.modules.launch.data.config.RemoteConfigDataSource
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Launch-specific dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object LaunchModule {

    private const val ONE_MINUTE = 60L
    /**
     * 6 * 60 * 60 = 21600 seconds, the unit that minimumFetchIntervalInSeconds expects.
     */
    private const val SIX_HOURS = 6 * 60 * 60L

    /**
     * Any request for AppConfigDataSource receives the RemoteConfigDataSource instance.
     */
    @Provides
    @Singleton
    fun provideAppConfigDataSource(remoteConfigDataSource: RemoteConfigDataSource):
            AppConfigDataSource = remoteConfigDataSource

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(settings: FirebaseRemoteConfigSettings):
            FirebaseRemoteConfig {
        // Firebase.remoteConfig is the default app's shared instance. Neither setter's task is
        // awaited, so the instance can be returned before the settings and defaults are applied.
        return Firebase.remoteConfig.apply {
            setConfigSettingsAsync(settings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            minimumFetchIntervalInSeconds = SIX_HOURS
        }
    }

    @Provides
    @Singleton
    fun provideHealthCheckDataSource(
        remoteDataSource: HealthCheckRemoteDataSource
    ): HealthCheckDataSource = remoteDataSource
}
