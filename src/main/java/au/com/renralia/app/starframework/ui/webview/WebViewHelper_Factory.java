/*
 * Builds WebViewHelper objects for Dagger from an EnvironmentStar provider: get() fetches the
 * environment and passes it to newInstance, which calls the constructor.
 */
package au.com.renralia.app.starframework.ui.webview;

import au.com.renralia.app.starframework.data.environment.EnvironmentStar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. get() itself never caches, so it builds a new
 * WebViewHelper on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewHelper_Factory implements Factory<WebViewHelper> {
  private final Provider<EnvironmentStar> envProvider;

  @Override
  public WebViewHelper get() {
    return newInstance(envProvider.get());
  }

  public WebViewHelper_Factory(Provider<EnvironmentStar> envProvider) {
    this.envProvider = envProvider;
  }

  public static WebViewHelper_Factory create(Provider<EnvironmentStar> envProvider) {
    return new WebViewHelper_Factory(envProvider);
  }

  public static WebViewHelper newInstance(EnvironmentStar env) {
    return new WebViewHelper(env);
  }
}
