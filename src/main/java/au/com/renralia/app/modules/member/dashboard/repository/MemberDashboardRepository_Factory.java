/*
 * Builds MemberDashboardRepository instances for Dagger from three providers: an auth service, an
 * access-token service and preferences storage. Each call to get() pulls one value from each
 * provider at that moment and passes them to the constructor through newInstance. Every call
 * therefore yields a new repository, although the objects inside it are shared whenever a provider
 * hands back the same object.
 */
package au.com.renralia.app.modules.member.dashboard.repository;

import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.api.ApiAuthService;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberDashboardRepository_Factory implements Factory<MemberDashboardRepository> {
  private final Provider<ApiAuthService> apiAuthServiceProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public MemberDashboardRepository_Factory(
      Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.apiAuthServiceProvider = apiAuthServiceProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public MemberDashboardRepository get() {
    // Providers are queried in constructor-argument order, and each is asked again on every get()
    // call; this factory caches nothing itself.
    return newInstance(apiAuthServiceProvider.get(), apiAccessTokenServiceProvider.get(), preferencesStorageProvider.get());
  }

  public static MemberDashboardRepository_Factory create(
      Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new MemberDashboardRepository_Factory(apiAuthServiceProvider, apiAccessTokenServiceProvider, preferencesStorageProvider);
  }

  /**
   * newInstance is the one place that calls the repository constructor; get() uses it, and it can
   * also be called directly when the three dependencies are already at hand.
   */
  public static MemberDashboardRepository newInstance(ApiAuthService apiAuthService,
      ApiAccessTokenService apiAccessTokenService, PreferencesStorage preferencesStorage) {
    return new MemberDashboardRepository(apiAuthService, apiAccessTokenService, preferencesStorage);
  }
}
