/*
 * Supplies a NetworkUtil by passing a Context, taken from its provider at each get(), to
 * NetworkModule's provideNetworkUtil. The module's result is rejected if null.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.utils.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the Context dependency carries Hilt's ApplicationContext qualifier, so the
 * application-level Context is the one bound here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  // Resolved only inside get(), so the factory can be built before any Context is requested.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtil get() {
    return provideNetworkUtil(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkUtilFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkUtilFactory(contextProvider);
  }

  // Same work as get() without the provider. A null return from the module throws a
  // NullPointerException.
  public static NetworkUtil provideNetworkUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkUtil(context));
  }
}
