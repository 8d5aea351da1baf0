/*
 * Provides BadgeManager built from the application Context. get() fetches the context and calls
 * ApplicationModule.provideBadgeManager through the static helper, which rejects a null result.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.utils.BadgeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideBadgeManagerFactory implements Factory<BadgeManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBadgeManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeManager get() {
    // The context is requested on every call; the Singleton scope metadata causes no caching
    // inside this factory.
    return provideBadgeManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideBadgeManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBadgeManagerFactory(contextProvider);
  }

  public static BadgeManager provideBadgeManager(Context context) {
    // A null from the module stops here with a NullPointerException instead of reaching callers as
    // a missing manager.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBadgeManager(context));
  }
}
