/*
 * Provides CacheResponse from the application Context. get() obtains the context from
 * contextProvider and passes it to ApplicationModule.provideCacheResponse, and the result is
 * checked for null before it is returned.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.data.api.CacheResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideCacheResponseFactory implements Factory<CacheResponse> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCacheResponseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheResponse get() {
    // Each call resolves the context again, so the factory itself caches nothing despite the
    // Singleton scope metadata.
    return provideCacheResponse(contextProvider.get());
  }

  public static ApplicationModule_ProvideCacheResponseFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCacheResponseFactory(contextProvider);
  }

  public static CacheResponse provideCacheResponse(Context context) {
    // A null CacheResponse from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCacheResponse(context));
  }
}
