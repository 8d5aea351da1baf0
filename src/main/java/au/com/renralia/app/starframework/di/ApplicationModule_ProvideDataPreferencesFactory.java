/*
 * Supplies DataPreferences built from SharedPreferencesStorage through ApplicationModule.INSTANCE.
 * Each get() asks the storage Provider for a value, passes it to the static provide method and
 * returns the module's result after the non-null check. Nothing is stored between calls, so two
 * get() calls each run the module method again.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.data.prefs.DataPreferences;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDataPreferencesFactory implements Factory<DataPreferences> {
  private final Provider<SharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideDataPreferencesFactory(
      Provider<SharedPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DataPreferences get() {
    return provideDataPreferences(storageProvider.get());
  }

  public static ApplicationModule_ProvideDataPreferencesFactory create(
      Provider<SharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideDataPreferencesFactory(storageProvider);
  }

  public static DataPreferences provideDataPreferences(SharedPreferencesStorage storage) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDataPreferences(storage));
  }
}
