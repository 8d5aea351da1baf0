/*
 * Builds a DigitalCardRepository for Dagger from two providers, one for PreferencesStorage and one
 * for ApiAccessTokenService. Each call to get pulls a value from both providers and passes them to
 * the constructor through newInstance. Whether repositories share those dependencies therefore
 * depends on how the providers are scoped where they are bound.
 */
package au.com.renralia.app.modules.welcome.card.data;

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
public final class DigitalCardRepository_Factory implements Factory<DigitalCardRepository> {
  private final Provider<PreferencesStorage> preferencesProvider;

  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  public DigitalCardRepository_Factory(Provider<PreferencesStorage> preferencesProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
  }

  @Override
  public DigitalCardRepository get() {
    // The preferences provider is read before the token-service provider, in the same order as the
    // constructor's arguments.
    return newInstance(preferencesProvider.get(), apiAccessTokenServiceProvider.get());
  }

  public static DigitalCardRepository_Factory create(
      Provider<PreferencesStorage> preferencesProvider,
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider) {
    return new DigitalCardRepository_Factory(preferencesProvider, apiAccessTokenServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, without going
   * through providers.
   */
  public static DigitalCardRepository newInstance(PreferencesStorage preferences,
      ApiAccessTokenService apiAccessTokenService) {
    return new DigitalCardRepository(preferences, apiAccessTokenService);
  }
}
