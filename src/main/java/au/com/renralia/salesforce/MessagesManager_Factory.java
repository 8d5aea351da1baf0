/*
 * Supplies MessagesManager objects. get() resolves the application, session and badge manager
 * providers and passes them, in that order, to the three-argument constructor through newInstance.
 * No field injection follows, so the object newInstance returns is complete as it stands.
 */
package au.com.renralia.salesforce;

import au.com.renralia.app.StarApplication;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.utils.BadgeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as Singleton, yet get() keeps no instance, and every call constructs a new
 * manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagesManager_Factory implements Factory<MessagesManager> {
  private final Provider<StarApplication> applicationProvider;

  private final Provider<SessionStar> sessionProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  public MessagesManager_Factory(Provider<StarApplication> applicationProvider,
      Provider<SessionStar> sessionProvider, Provider<BadgeManager> badgeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionProvider = sessionProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public MessagesManager get() {
    // A provider that throws here stops construction before any manager exists.
    return newInstance(applicationProvider.get(), sessionProvider.get(), badgeManagerProvider.get());
  }

  public static MessagesManager_Factory create(Provider<StarApplication> applicationProvider,
      Provider<SessionStar> sessionProvider, Provider<BadgeManager> badgeManagerProvider) {
    return new MessagesManager_Factory(applicationProvider, sessionProvider, badgeManagerProvider);
  }

  public static MessagesManager newInstance(StarApplication application, SessionStar sessionStar,
      BadgeManager badgeManager) {
    return new MessagesManager(application, sessionStar, badgeManager);
  }
}
