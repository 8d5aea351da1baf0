/*
 * Creates the SessionStar from the application Context and SharedPreferencesStorage via
 * ApplicationModule.INSTANCE. SessionStar is also an input to the interceptor, navigation,
 * messaging and Retrofit factories in this package. get() resolves both providers and passes them
 * to the static provideSession, which throws NullPointerException on a null result.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideSessionFactory implements Factory<SessionStar> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideSessionFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SessionStar get() {
    // Context is obtained before storage because Java evaluates arguments left to right.
    return provideSession(contextProvider.get(), storageProvider.get());
  }

  public static ApplicationModule_ProvideSessionFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideSessionFactory(contextProvider, storageProvider);
  }

  public static SessionStar provideSession(Context context, SharedPreferencesStorage storage) {
    // The module's SessionStar is returned unchanged unless it is null, in which case this throws.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSession(context, storage));
  }
}
