/*
 * Builds BadgeManager objects for Dagger from a Context provider: get() fetches the context and
 * passes it to newInstance, which calls the constructor.
 */
package au.com.renralia.app.starframework.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears here only as metadata. This class holds no instance, so each get() or
 * newInstance call creates a new BadgeManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeManager_Factory implements Factory<BadgeManager> {
  private final Provider<Context> contextProvider;

  @Override
  public BadgeManager get() {
    return newInstance(contextProvider.get());
  }

  public BadgeManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BadgeManager_Factory create(Provider<Context> contextProvider) {
    return new BadgeManager_Factory(contextProvider);
  }

  public static BadgeManager newInstance(Context context) {
    return new BadgeManager(context);
  }
}
