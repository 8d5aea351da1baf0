/*
 * Builds a DateUtil from the application Context and SharedPreferencesStorage by delegating to
 * ApplicationModule.INSTANCE. get() resolves both providers and then calls the static provide
 * method. That method is public, so callers that already hold the two values can skip the
 * providers and still get the same null check.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.DateUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideDateUtilFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DateUtil get() {
    // Arguments evaluate left to right, so the context provider is queried before the storage
    // provider.
    return provideDateUtil(contextProvider.get(), storageProvider.get());
  }

  public static ApplicationModule_ProvideDateUtilFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideDateUtilFactory(contextProvider, storageProvider);
  }

  public static DateUtil provideDateUtil(Context context, SharedPreferencesStorage storage) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDateUtil(context, storage));
  }
}
