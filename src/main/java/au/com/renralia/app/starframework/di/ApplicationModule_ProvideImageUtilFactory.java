/*
 * Supplies an ImageUtil with no dependencies by calling
 * ApplicationModule.INSTANCE.provideImageUtil(). The factory holds no state, so create() hands out
 * one shared factory object kept in InstanceHolder instead of allocating a new one.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.extensions.ImageUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideImageUtilFactory implements Factory<ImageUtil> {
  @Override
  public ImageUtil get() {
    return provideImageUtil();
  }

  public static ApplicationModule_ProvideImageUtilFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageUtil provideImageUtil() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideImageUtil());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once, so every create()
     * returns this same object.
     */
    private static final ApplicationModule_ProvideImageUtilFactory INSTANCE = new ApplicationModule_ProvideImageUtilFactory();

    private InstanceHolder() {}

    public static ApplicationModule_ProvideImageUtilFactory getInstance() {
      return INSTANCE;
    }
  }
}
