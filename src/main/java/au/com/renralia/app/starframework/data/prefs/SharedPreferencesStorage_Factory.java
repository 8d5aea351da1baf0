/*
 * Builds SharedPreferencesStorage from a Context. The qualifier metadata records that the injected
 * Context is the Hilt ApplicationContext, not an activity context. get() resolves the context and
 * calls the constructor, producing a new storage on each call.
 */
package au.com.renralia.app.starframework.data.prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // The context is fetched on every call and not kept, so this factory holds no reference to it.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesStorage_Factory(contextProvider);
  }

  public static SharedPreferencesStorage newInstance(Context context) {
    return new SharedPreferencesStorage(context);
  }
}
