/*
 * Builds StarAnalytics objects for Dagger from a Context provider. A caller gets the factory
 * through create. Each get call asks the provider for a Context and passes it to newInstance,
 * which runs the StarAnalytics constructor, so every call returns a new object.
 */
package au.com.renralia.app.starframework.utils.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the Hilt application context
 * rather than any other Context binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class StarAnalytics_Factory implements Factory<StarAnalytics> {
  private final Provider<Context> contextProvider;

  public StarAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StarAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static StarAnalytics_Factory create(Provider<Context> contextProvider) {
    return new StarAnalytics_Factory(contextProvider);
  }

  public static StarAnalytics newInstance(Context context) {
    return new StarAnalytics(context);
  }
}
