/*
 * Supplies ImageUtil objects to Dagger. A single shared factory, reached through create(), builds
 * a new ImageUtil with the no-argument constructor on each get() call.
 */
package au.com.renralia.app.starframework.extensions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() itself keeps nothing, so each direct call
 * returns a fresh object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageUtil_Factory implements Factory<ImageUtil> {
  @Override
  public ImageUtil get() {
    return newInstance();
  }

  public static ImageUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUtil newInstance() {
    return new ImageUtil();
  }

  /**
   * The holder class builds the shared factory on the first call to create(), because the JVM
   * initialises a class only once, on first use.
   */
  private static final class InstanceHolder {
    private static final ImageUtil_Factory INSTANCE = new ImageUtil_Factory();
  }
}
