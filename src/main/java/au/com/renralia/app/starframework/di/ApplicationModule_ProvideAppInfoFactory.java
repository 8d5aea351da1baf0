/*
 * Provides AppInfo from the application Context. get() fetches the context and calls
 * ApplicationModule.provideAppInfo through the static helper, which also checks the result for
 * null.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.starframework.utils.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfo get() {
    // Resolution happens per call, so this factory holds no Context between calls.
    return provideAppInfo(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppInfoFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppInfoFactory(contextProvider);
  }

  public static AppInfo provideAppInfo(Context context) {
    // A null AppInfo from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppInfo(context));
  }
}
