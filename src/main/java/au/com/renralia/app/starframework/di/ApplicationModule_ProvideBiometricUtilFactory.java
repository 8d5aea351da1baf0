/*
 * Supplies BiometricsUtil from the application Context. get() resolves the context and forwards it
 * to ApplicationModule.provideBiometricUtil; the static helper is also usable directly with a
 * context already in hand.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.utils.biometrics.BiometricsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideBiometricUtilFactory implements Factory<BiometricsUtil> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBiometricUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsUtil get() {
    // A fresh provider lookup happens on each call, so the factory keeps no state between calls.
    return provideBiometricUtil(contextProvider.get());
  }

  public static ApplicationModule_ProvideBiometricUtilFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBiometricUtilFactory(contextProvider);
  }

  public static BiometricsUtil provideBiometricUtil(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBiometricUtil(context));
  }
}
