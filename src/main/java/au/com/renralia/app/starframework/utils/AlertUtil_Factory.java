/*
 * Builds AlertUtil objects for Dagger: get() takes a StarThemeUtil from its provider and hands it
 * to newInstance, which calls the AlertUtil constructor.
 */
package au.com.renralia.app.starframework.utils;

import au.com.renralia.app.modules.launch.model.StarThemeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and get() keeps no instance, so every call yields a separate AlertUtil with
 * whatever theme the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertUtil_Factory implements Factory<AlertUtil> {
  private final Provider<StarThemeUtil> starThemeProvider;

  @Override
  public AlertUtil get() {
    return newInstance(starThemeProvider.get());
  }

  public AlertUtil_Factory(Provider<StarThemeUtil> starThemeProvider) {
    this.starThemeProvider = starThemeProvider;
  }

  public static AlertUtil_Factory create(Provider<StarThemeUtil> starThemeProvider) {
    return new AlertUtil_Factory(starThemeProvider);
  }

  public static AlertUtil newInstance(StarThemeUtil starTheme) {
    return new AlertUtil(starTheme);
  }
}
