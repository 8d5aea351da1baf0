/*
 * Exposes ApplicationModule.provideCoroutineDispatcher as a factory. With no dependencies and no
 * fields, one shared factory object is reused through InstanceHolder, and each get() asks the
 * module for the CoroutineDispatcherProvider.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcherProvider> {
  @Override
  public CoroutineDispatcherProvider get() {
    return provideCoroutineDispatcher();
  }

  public static ApplicationModule_ProvideCoroutineDispatcherFactory create() {
    // Always returns the same holder instance instead of allocating, which is possible because the
    // factory has no state.
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcherProvider provideCoroutineDispatcher() {
    // The module result is checked for null; a null provider raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCoroutineDispatcher());
  }

  /**
   * INSTANCE is created when this holder class is first initialised, that is, on the first
   * getInstance call, and the JVM's class initialisation rules make that happen only once across
   * threads.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideCoroutineDispatcherFactory INSTANCE = new ApplicationModule_ProvideCoroutineDispatcherFactory();

    private InstanceHolder() {}

    public static ApplicationModule_ProvideCoroutineDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
