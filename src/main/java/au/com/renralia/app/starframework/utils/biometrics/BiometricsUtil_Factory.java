/*
 * Supplies BiometricsUtil objects wired with a Context and a StarAnalytics. On each get, the two
 * providers are queried in constructor-argument order and their results are handed to newInstance.
 * A new BiometricsUtil is built on every call, and nothing is cached in this class.
 */
package au.com.renralia.app.starframework.utils.biometrics;

import android.content.Context;

import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped and the component also keeps no single
 * shared BiometricsUtil.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricsUtil_Factory implements Factory<BiometricsUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<StarAnalytics> starAnalyticsProvider;

  public BiometricsUtil_Factory(Provider<Context> contextProvider,
      Provider<StarAnalytics> starAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.starAnalyticsProvider = starAnalyticsProvider;
  }

  @Override
  public BiometricsUtil get() {
    return newInstance(contextProvider.get(), starAnalyticsProvider.get());
  }

  public static BiometricsUtil_Factory create(Provider<Context> contextProvider,
      Provider<StarAnalytics> starAnalyticsProvider) {
    return new BiometricsUtil_Factory(contextProvider, starAnalyticsProvider);
  }

  public static BiometricsUtil newInstance(Context context, StarAnalytics starAnalytics) {
    return new BiometricsUtil(context, starAnalytics);
  }
}
