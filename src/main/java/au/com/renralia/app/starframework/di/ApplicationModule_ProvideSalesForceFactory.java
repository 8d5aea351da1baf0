/*
 * Supplies the SFMCSdkManager from the application Context and SharedPreferencesStorage by calling
 * ApplicationModule.INSTANCE.provideSalesForce. get() resolves Context first and storage second,
 * then returns the module's result once the null check passes. No manager is cached here, so each
 * get() invokes the module again.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.salesforce.SFMCSdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideSalesForceFactory implements Factory<SFMCSdkManager> {
  /**
   * Read on every get(), so the Context comes from this Provider each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideSalesForceFactory(Provider<Context> contextProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SFMCSdkManager get() {
    return provideSalesForce(contextProvider.get(), storageProvider.get());
  }

  public static ApplicationModule_ProvideSalesForceFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideSalesForceFactory(contextProvider, storageProvider);
  }

  public static SFMCSdkManager provideSalesForce(Context context, SharedPreferencesStorage storage) {
    // Throws NullPointerException instead of returning null when the module yields no manager.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSalesForce(context, storage));
  }
}
