/*
 * Supplies the CryptographyManager binding by asking ApplicationModule.INSTANCE to turn a
 * CryptographyManagerImpl into the interface type. get() pulls an implementation from the held
 * Provider and hands it to the static provide method. That method throws on a null result, so a
 * null never reaches a caller.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.cryptography.CryptographyManager;
import au.com.renralia.app.starframework.cryptography.CryptographyManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCryptographyManagerFactory implements Factory<CryptographyManager> {
  private final Provider<CryptographyManagerImpl> cryptoManagerProvider;

  public ApplicationModule_ProvideCryptographyManagerFactory(
      Provider<CryptographyManagerImpl> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public CryptographyManager get() {
    // The Provider is asked on every call, and no CryptographyManager is kept in this object
    // between calls.
    return provideCryptographyManager(cryptoManagerProvider.get());
  }

  public static ApplicationModule_ProvideCryptographyManagerFactory create(
      Provider<CryptographyManagerImpl> cryptoManagerProvider) {
    return new ApplicationModule_ProvideCryptographyManagerFactory(cryptoManagerProvider);
  }

  public static CryptographyManager provideCryptographyManager(CryptographyManagerImpl cryptoManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null;
    // otherwise it returns its argument unchanged.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCryptographyManager(cryptoManager));
  }
}
