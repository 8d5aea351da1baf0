/*
 * Dagger factory that builds a new SettingsWorker from a SettingsDataSource fetched through a
 * Provider on each get() call. The ScopeMetadata names Singleton scope for this binding. create
 * wraps a provider in a factory, and newInstance builds a worker directly when the data source is
 * already at hand.
 */
package au.com.renralia.app.modules.common.account.data;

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
    "KotlinInternalInJava"
})
public final class SettingsWorker_Factory implements Factory<SettingsWorker> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public SettingsWorker_Factory(Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public SettingsWorker get() {
    // The provider is queried anew on every call, so sharing of the data source depends on how
    // that provider is bound.
    return newInstance(settingsDataSourceProvider.get());
  }

  public static SettingsWorker_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new SettingsWorker_Factory(settingsDataSourceProvider);
  }

  public static SettingsWorker newInstance(SettingsDataSource settingsDataSource) {
    return new SettingsWorker(settingsDataSource);
  }
}
