/*
 * Builds MemberVouchersRepository instances for Dagger from two providers, an access-token service
 * and a session. Each get() call pulls a value from both providers and passes them to the
 * constructor, so whether those values are shared depends on how the providers themselves are
 * bound.
 */
package au.com.renralia.app.modules.member.vouchers.data;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService;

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
public final class MemberVouchersRepository_Factory implements Factory<MemberVouchersRepository> {
  private final Provider<ApiAccessTokenService> apiAccessTokenServiceProvider;

  private final Provider<SessionStar> sessionProvider;

  public MemberVouchersRepository_Factory(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<SessionStar> sessionProvider) {
    this.apiAccessTokenServiceProvider = apiAccessTokenServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MemberVouchersRepository get() {
    // Both providers are read on every call rather than once at construction, so this factory
    // never caches a repository of its own.
    return newInstance(apiAccessTokenServiceProvider.get(), sessionProvider.get());
  }

  public static MemberVouchersRepository_Factory create(
      Provider<ApiAccessTokenService> apiAccessTokenServiceProvider,
      Provider<SessionStar> sessionProvider) {
    return new MemberVouchersRepository_Factory(apiAccessTokenServiceProvider, sessionProvider);
  }

  // Static path that bypasses the providers, letting a caller that already holds both dependencies
  // build a repository directly.
  public static MemberVouchersRepository newInstance(ApiAccessTokenService apiAccessTokenService,
      SessionStar session) {
    return new MemberVouchersRepository(apiAccessTokenService, session);
  }
}
