/*
 * Supplies the AppConfigDataSource interface by handing a RemoteConfigDataSource to LaunchModule's
 * provideAppConfigDataSource. Consumers ask for the interface type, and the remote source is
 * resolved only when get() runs, not when the factory is built.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource;
import au.com.renralia.app.modules.launch.data.config.RemoteConfigDataSource;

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
public final class LaunchModule_ProvideAppConfigDataSourceFactory implements Factory<AppConfigDataSource> {
  // Kept as a provider, so create() and the constructor only store it and no remote source is
  // built at that point.
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public LaunchModule_ProvideAppConfigDataSourceFactory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  // Each call resolves the remote source again and calls the module again; this class does not
  // cache the result.
  @Override
  public AppConfigDataSource get() {
    return provideAppConfigDataSource(remoteConfigDataSourceProvider.get());
  }

  public static LaunchModule_ProvideAppConfigDataSourceFactory create(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new LaunchModule_ProvideAppConfigDataSourceFactory(remoteConfigDataSourceProvider);
  }

  public static AppConfigDataSource provideAppConfigDataSource(
      RemoteConfigDataSource remoteConfigDataSource) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // config data source.
    return Preconditions.checkNotNullFromProvides(LaunchModule.INSTANCE.provideAppConfigDataSource(remoteConfigDataSource));
  }
}
