/*
 * Builds JackpotsRepository instances from three providers: an access-token service, the session
 * and preferences storage. The constructor and create only store the providers. Each get call
 * pulls one value from every provider and passes them, in that fixed order, to newInstance, which
 * calls the repository constructor directly.
 */
package au.com.renralia.app.modules.member.jackpots.data;

import au.com.renralia.app.modules.common.session.model.SessionStar;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JackpotsRepository_Factory implements Factory<JackpotsRepository> {
  // One provider per constructor argument of JackpotsRepository, read only when get runs, never at
  // construction.
  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public JackpotsRepository_Factory(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<SessionStar> sessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public JackpotsRepository get() {
    // Nothing is cached in this class, so every call builds a new repository from whatever the
    // three providers return at that moment.
    return newInstance(apiAccessTokenServiceProvider.get(), sessionProvider.get(), preferencesStorageProvider.get());
  }

  // Static equivalent of the constructor; it adds no checks or caching.
  public static JackpotsRepository_Factory create(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<SessionStar> sessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new JackpotsRepository_Factory(apiAccessTokenServiceProvider, sessionProvider, preferencesStorageProvider);
  }

  // Skips the providers entirely, so a caller that already holds the three values can build a
  // repository without a factory.
  public static JackpotsRepository newInstance(ApiAccessTokenService apiAccessTokenService,
      SessionStar session, PreferencesStorage preferencesStorage) {
    return new JackpotsRepository(apiAccessTokenService, session, preferencesStorage);
  }
}
