/*
 * Turns ApplicationModule.provideAnalytics into a factory for StarAnalytics, with the application
 * Context as its only input. get() takes the context from contextProvider and passes it to the
 * static provideAnalytics.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<StarAnalytics> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StarAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(contextProvider);
  }

  public static StarAnalytics provideAnalytics(Context context) {
    // A null StarAnalytics from the module fails here with a NullPointerException instead of
    // later, at whichever class uses it.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAnalytics(context));
  }
}
