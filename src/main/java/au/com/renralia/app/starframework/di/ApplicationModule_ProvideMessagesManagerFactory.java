/*
 * Supplies the MessagesManager, which needs the session, a BadgeManager and the application
 * Context, by delegating to ApplicationModule.INSTANCE. get() resolves the three providers in a
 * fixed order and passes the values straight through. The static provideMessagesManager lets
 * callers that already hold those values bypass the providers while keeping the same null check.
 */
package au.com.renralia.app.starframework.di;

import android.content.Context;

import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.salesforce.MessagesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideMessagesManagerFactory implements Factory<MessagesManager> {
  private final Provider<SessionStar> sessionProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMessagesManagerFactory(Provider<SessionStar> sessionProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesManager get() {
    // Provider calls run in argument order: session first, then BadgeManager, then Context. A
    // provider that throws stops the later ones from being asked.
    return provideMessagesManager(sessionProvider.get(), badgeManagerProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideMessagesManagerFactory create(
      Provider<SessionStar> sessionProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideMessagesManagerFactory(sessionProvider, badgeManagerProvider, contextProvider);
  }

  public static MessagesManager provideMessagesManager(SessionStar session, BadgeManager badgeManager,
      Context context) {
    // A null MessagesManager from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMessagesManager(session, badgeManager, context));
  }
}
