/*
 * Supplies MockResource objects to Dagger. A single shared factory, reached through create(),
 * builds a new MockResource with the no-argument constructor on each get() call.
 */
package au.com.renralia.app.starframework.mock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() stores no instance, so each direct call creates
 * another MockResource.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MockResource_Factory implements Factory<MockResource> {
  @Override
  public MockResource get() {
    return newInstance();
  }

  public static MockResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockResource newInstance() {
    return new MockResource();
  }

  /**
   * Created lazily on the first create() call, since the JVM initialises the holder class once, on
   * first use.
   */
  private static final class InstanceHolder {
    private static final MockResource_Factory INSTANCE = new MockResource_Factory();
  }
}
