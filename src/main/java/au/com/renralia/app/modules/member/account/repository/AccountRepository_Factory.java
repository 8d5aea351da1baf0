/*
 * Builds AccountRepository objects for Dagger from six providers held since construction. create
 * stores the providers without calling them. get pulls one value from each provider and passes
 * them through newInstance to the AccountRepository constructor, so no repository exists until get
 * is called. get itself caches nothing, so any sharing of repositories or their parts comes from
 * the providers' own scopes.
 */
package au.com.renralia.app.modules.member.account.repository;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;
import au.com.renralia.app.starframework.data.api.ApiAuthService;
import au.com.renralia.app.starframework.data.api.ApiService;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  // Each provider supplies one constructor argument; the six fields are read only in get, in the
  // order the constructor expects.
  private final Provider<ApiAuthService> apiAuthServiceProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<EnvironmentStar> environmentStarProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AccountRepository_Factory(Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<EnvironmentStar> environmentStarProvider, Provider<SessionStar> sessionProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiAuthServiceProvider = apiAuthServiceProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.environmentStarProvider = environmentStarProvider;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Every call builds a fresh AccountRepository. Whether its arguments are shared depends on
    // each provider's scope: a singleton-scoped SessionStar provider, for example, would hand the
    // same session to every repository built here.
    return newInstance(apiAuthServiceProvider.get(), apiAccessTokenServiceProvider.get(), preferencesStorageProvider.get(), environmentStarProvider.get(), sessionProvider.get(), apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiAuthService> apiAuthServiceProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<EnvironmentStar> environmentStarProvider, Provider<SessionStar> sessionProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AccountRepository_Factory(apiAuthServiceProvider, apiAccessTokenServiceProvider, preferencesStorageProvider, environmentStarProvider, sessionProvider, apiServiceProvider);
  }

  // Calls the constructor directly with ready values, so a repository can be built without
  // providers; the argument order must match the AccountRepository constructor.
  public static AccountRepository newInstance(ApiAuthService apiAuthService,
      ApiAccessTokenService apiAccessTokenService, PreferencesStorage preferencesStorage,
      EnvironmentStar environmentStar, SessionStar session, ApiService apiService) {
    return new AccountRepository(apiAuthService, apiAccessTokenService, preferencesStorage, environmentStar, session, apiService);
  }
}
