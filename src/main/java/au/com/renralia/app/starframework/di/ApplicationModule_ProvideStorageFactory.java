/*
 * Supplies a PreferencesStorage by taking a SharedPreferencesStorage from its provider and passing
 * it to ApplicationModule's provideStorage. get() resolves that dependency only when called. The
 * static provideStorage does the same work for a caller that already holds the storage and has no
 * provider.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope entry is metadata only: this class keeps no instance, so each get() resolves
 * the storage and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideStorageFactory implements Factory<PreferencesStorage> {
  private final Provider<SharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideStorageFactory(
      Provider<SharedPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PreferencesStorage get() {
    return provideStorage(storageProvider.get());
  }

  public static ApplicationModule_ProvideStorageFactory create(
      Provider<SharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideStorageFactory(storageProvider);
  }

  public static PreferencesStorage provideStorage(SharedPreferencesStorage storage) {
    // If the module returns null, a NullPointerException is thrown here, so no injection site
    // receives a null storage.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideStorage(storage));
  }
}
