/*
 * Supplies WalletAnalytics by passing a Context to ApplicationModule's provideWalletAnalytics. The
 * Context is taken from its provider on each get(), and a null result is rejected before it
 * reaches any consumer.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.member.wallet.ui.WalletAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier entry records that the Context dependency carries Hilt's ApplicationContext
 * qualifier, so the component supplies the application-level Context here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideWalletAnalyticsFactory implements Factory<WalletAnalytics> {
  // Stored unresolved, so building the factory does not yet need a Context.
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWalletAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletAnalytics get() {
    return provideWalletAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvideWalletAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWalletAnalyticsFactory(contextProvider);
  }

  // Same result as get() for a caller that already holds a Context. A null return from the module
  // throws a NullPointerException.
  public static WalletAnalytics provideWalletAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideWalletAnalytics(context));
  }
}
