/*
 * Exposes ApplicationModule.provideAlertUtil as a factory. It has no dependencies and no state, so
 * one shared factory object is reused through InstanceHolder, and every get() delegates to the
 * module.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.utils.AlertUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAlertUtilFactory implements Factory<AlertUtil> {
  @Override
  public AlertUtil get() {
    return provideAlertUtil();
  }

  public static ApplicationModule_ProvideAlertUtilFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AlertUtil provideAlertUtil() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // AlertUtil never enters the graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAlertUtil());
  }

  /**
   * The holder class is initialised on the first getInstance call, which creates INSTANCE lazily
   * and only once under the JVM's class initialisation rules.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideAlertUtilFactory INSTANCE = new ApplicationModule_ProvideAlertUtilFactory();

    private InstanceHolder() {}

    public static ApplicationModule_ProvideAlertUtilFactory getInstance() {
      return INSTANCE;
    }
  }
}
