/*
 * Produces NavigationManager objects from three providers: a SessionStar, a
 * SharedPreferencesStorage and an EnvironmentStar. get queries each provider in that order and
 * passes the results to newInstance, whose parameter order matches the NavigationManager
 * constructor. The scope metadata is empty and this class caches nothing, so each get returns a
 * new NavigationManager. Whether the session, prefs and environment objects are shared depends on
 * how their own providers are bound.
 */
package au.com.renralia.app.starframework.utils.navigation;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<SessionStar> sessionProvider;

  private final Provider<SharedPreferencesStorage> prefsProvider;

  private final Provider<EnvironmentStar> envProvider;

  public NavigationManager_Factory(Provider<SessionStar> sessionProvider,
      Provider<SharedPreferencesStorage> prefsProvider, Provider<EnvironmentStar> envProvider) {
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
    this.envProvider = envProvider;
  }

  @Override
  public NavigationManager get() {
    // Providers are called in argument order, so an exception from the session provider stops the
    // call before prefs or the environment is requested.
    return newInstance(sessionProvider.get(), prefsProvider.get(), envProvider.get());
  }

  public static NavigationManager_Factory create(Provider<SessionStar> sessionProvider,
      Provider<SharedPreferencesStorage> prefsProvider, Provider<EnvironmentStar> envProvider) {
    return new NavigationManager_Factory(sessionProvider, prefsProvider, envProvider);
  }

  public static NavigationManager newInstance(SessionStar session,
      SharedPreferencesStorage prefs, EnvironmentStar env) {
    return new NavigationManager(session, prefs, env);
  }
}
