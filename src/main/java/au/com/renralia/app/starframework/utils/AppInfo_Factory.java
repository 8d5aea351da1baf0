/*
 * Builds AppInfo objects for Dagger by taking a Context from the stored provider on each get() and
 * passing it to newInstance, which calls the constructor.
 */
package au.com.renralia.app.starframework.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfo_Factory implements Factory<AppInfo> {
  private final Provider<Context> contextProvider;

  @Override
  public AppInfo get() {
    return newInstance(contextProvider.get());
  }

  public AppInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppInfo_Factory create(Provider<Context> contextProvider) {
    return new AppInfo_Factory(contextProvider);
  }

  public static AppInfo newInstance(Context context) {
    return new AppInfo(context);
  }
}
