/*
 * Builds DateUtil objects for Dagger from two providers, one for a Context and one for a
 * SharedPreferencesStorage. get() fetches both values and hands them to newInstance in that order,
 * and newInstance calls the DateUtil constructor with them.
 */
package au.com.renralia.app.starframework.utils;

import android.content.Context;

import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateUtil_Factory implements Factory<DateUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesStorage> preferencesProvider;

  @Override
  public DateUtil get() {
    // The context is fetched before the preferences, and a new DateUtil is built on every call
    // because nothing is cached.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public DateUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesStorage> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static DateUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesStorage> preferencesProvider) {
    return new DateUtil_Factory(contextProvider, preferencesProvider);
  }

  // Takes values that are already resolved, not providers, so it builds a DateUtil without
  // touching either provider.
  public static DateUtil newInstance(Context context, SharedPreferencesStorage preferences) {
    return new DateUtil(context, preferences);
  }
}
