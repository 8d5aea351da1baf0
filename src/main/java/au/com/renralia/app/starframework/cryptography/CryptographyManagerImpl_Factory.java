/*
 * Supplies CryptographyManagerImpl objects, which need no dependencies, through a single shared
 * factory. The factory object is one static instance held by InstanceHolder and created when that
 * holder class is first loaded, while get() still builds a new manager on every call.
 */
package au.com.renralia.app.starframework.cryptography;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CryptographyManagerImpl_Factory implements Factory<CryptographyManagerImpl> {
  @Override
  public CryptographyManagerImpl get() {
    return newInstance();
  }

  public static CryptographyManagerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CryptographyManagerImpl newInstance() {
    return new CryptographyManagerImpl();
  }

  public static final class InstanceHolder {
    private static final CryptographyManagerImpl_Factory INSTANCE = new CryptographyManagerImpl_Factory();

    private InstanceHolder() {}

    public static CryptographyManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
