/*
 * Builds HeadersStar objects from three dependencies: the environment, device info and app info.
 * get() asks each provider for a value and passes them to newInstance, which calls the constructor
 * directly. Despite the singleton scope annotation, neither method keeps the result, so each get()
 * call yields a new object.
 */
package au.com.renralia.app.starframework.data.api;

import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.utils.AppInfo;
import au.com.renralia.app.starframework.utils.DeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeadersStar_Factory implements Factory<HeadersStar> {
  private final Provider<EnvironmentStar> envProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  @Override
  public HeadersStar get() {
    // Providers are read in argument order, env first, so a failing env provider stops the call
    // before device or app info are requested.
    return newInstance(envProvider.get(), deviceInfoProvider.get(), appInfoProvider.get());
  }

  public HeadersStar_Factory(Provider<EnvironmentStar> envProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfo> appInfoProvider) {
    this.envProvider = envProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static HeadersStar_Factory create(Provider<EnvironmentStar> envProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfo> appInfoProvider) {
    return new HeadersStar_Factory(envProvider, deviceInfoProvider, appInfoProvider);
  }

  /**
   * Usable without any provider, for instance when the three values are already at hand.
   */
  public static HeadersStar newInstance(EnvironmentStar env, DeviceInfo deviceInfo,
      AppInfo appInfo) {
    return new HeadersStar(env, deviceInfo, appInfo);
  }
}
