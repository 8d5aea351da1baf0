/*
 * Supplies a MockResource with no inputs through ApplicationModule.INSTANCE.provideMockResource().
 * The factory keeps no fields, so a single shared instance from InstanceHolder serves every
 * create() call. Each get() still invokes the module method anew.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.mock.MockResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideMockResourceFactory implements Factory<MockResource> {
  @Override
  public MockResource get() {
    return provideMockResource();
  }

  public static ApplicationModule_ProvideMockResourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MockResource provideMockResource() {
    // Null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMockResource());
  }

  public static final class InstanceHolder {
    /**
     * Created during InstanceHolder's class initialization, which happens once on first access to
     * getInstance().
     */
    private static final ApplicationModule_ProvideMockResourceFactory INSTANCE = new ApplicationModule_ProvideMockResourceFactory();

    private InstanceHolder() {}

    public static ApplicationModule_ProvideMockResourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
