/*
 * Builds CacheResponse objects from an Android Context taken from a provider. get() reads the
 * provider and constructs a new CacheResponse on every call; despite the singleton scope
 * annotation, the factory itself keeps nothing between calls, so any reuse must come from whatever
 * holds it.
 */
package au.com.renralia.app.starframework.data.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheResponse_Factory implements Factory<CacheResponse> {
  private final Provider<Context> contextProvider;

  @Override
  public CacheResponse get() {
    return newInstance(contextProvider.get());
  }

  public CacheResponse_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheResponse_Factory create(Provider<Context> contextProvider) {
    return new CacheResponse_Factory(contextProvider);
  }

  public static CacheResponse newInstance(Context context) {
    return new CacheResponse(context);
  }
}
