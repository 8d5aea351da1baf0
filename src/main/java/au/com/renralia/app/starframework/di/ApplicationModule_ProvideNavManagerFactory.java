/*
 * Builds the NavigationManager from three inputs (preference storage, the session and the
 * environment) by delegating to ApplicationModule.INSTANCE. The constructor and create() only
 * capture providers. All three values are resolved together in get() and passed to the static
 * provideNavManager, whose non-null check turns a null module result into a NullPointerException.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage;
import au.com.renralia.app.starframework.utils.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideNavManagerFactory implements Factory<NavigationManager> {
  /**
   * Each of the three provider fields is read once per get(), with no value kept between calls.
   */
  private final Provider<SharedPreferencesStorage> storageProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<EnvironmentStar> envProvider;

  public ApplicationModule_ProvideNavManagerFactory(Provider<SharedPreferencesStorage> storageProvider,
      Provider<SessionStar> sessionProvider, Provider<EnvironmentStar> envProvider) {
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.envProvider = envProvider;
  }

  @Override
  public NavigationManager get() {
    // Resolution order follows the parameter list: storage, then session, then environment. Any
    // side effects of those providers therefore happen in that order.
    return provideNavManager(storageProvider.get(), sessionProvider.get(), envProvider.get());
  }

  public static ApplicationModule_ProvideNavManagerFactory create(
      Provider<SharedPreferencesStorage> storageProvider, Provider<SessionStar> sessionProvider,
      Provider<EnvironmentStar> envProvider) {
    return new ApplicationModule_ProvideNavManagerFactory(storageProvider, sessionProvider, envProvider);
  }

  public static NavigationManager provideNavManager(SharedPreferencesStorage storage, SessionStar session,
      EnvironmentStar env) {
    // The module receives the same three values in the same order they were passed to this method.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNavManager(storage, session, env));
  }
}
