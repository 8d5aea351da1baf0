/*
 * Supplies DeviceInfo objects for Dagger. The factory has no dependencies, so one shared factory
 * instance serves every caller.
 */
package au.com.renralia.app.starframework.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  @Override
  public DeviceInfo get() {
    return newInstance();
  }

  // Returns the single factory kept in InstanceHolder, which the JVM creates on first access. The
  // factory is shared, but each get() still builds a new DeviceInfo.
  public static DeviceInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfo newInstance() {
    return new DeviceInfo();
  }

  public static final class InstanceHolder {
    private static final DeviceInfo_Factory INSTANCE = new DeviceInfo_Factory();

    private InstanceHolder() {}
  }
}
