/*
 * Builds MemberDrawsRepository objects for dependency injection. The constructor or create stores
 * the two providers, and each get() call pulls one ApiAccessTokenService and one
 * PreferencesStorage from them and passes both to newInstance, which calls the repository
 * constructor.
 */
package au.com.renralia.app.modules.member.draws.data;

import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberDrawsRepository_Factory implements Factory<MemberDrawsRepository> {
  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public MemberDrawsRepository_Factory(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public MemberDrawsRepository get() {
    // The providers are read here rather than at construction, so each repository receives
    // whatever the bindings yield at the moment it is requested.
    return newInstance(apiAccessTokenServiceProvider.get(), preferencesStorageProvider.get());
  }

  public static MemberDrawsRepository_Factory create(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new MemberDrawsRepository_Factory(apiAccessTokenServiceProvider, preferencesStorageProvider);
  }

  /**
   * This is static, so callers that already hold both dependencies can build a repository without
   * going through any Provider.
   */
  public static MemberDrawsRepository newInstance(ApiAccessTokenService apiAccessTokenService,
      PreferencesStorage preferencesStorage) {
    return new MemberDrawsRepository(apiAccessTokenService, preferencesStorage);
  }
}
