/*
 * Fills the preferencesStorage field of an EnvironmentStar that already exists. injectMembers does
 * this with the stored provider, while the static injectPreferencesStorage takes a value the
 * caller has already resolved, which is the form EnvironmentStar_Factory uses.
 */
package au.com.renralia.app.starframework.data.environment;

import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnvironmentStar_MembersInjector implements MembersInjector<EnvironmentStar> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public EnvironmentStar_MembersInjector(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<EnvironmentStar> create(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new EnvironmentStar_MembersInjector(preferencesStorageProvider);
  }

  @Override
  public void injectMembers(EnvironmentStar instance) {
    // Each call asks the provider again and overwrites whatever the field held, so injecting the
    // same instance twice replaces the earlier value.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  @InjectedFieldSignature("au.com.renralia.app.starframework.data.environment.EnvironmentStar.preferencesStorage")
  public static void injectPreferencesStorage(EnvironmentStar instance,
      PreferencesStorage preferencesStorage) {
    // The field is written directly, so it must be reachable from this package; the annotation
    // above records which field is written.
    instance.preferencesStorage = preferencesStorage;
  }
}
