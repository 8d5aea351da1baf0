/*
 * Builds MessagesHandler objects in two steps: get() resolves the session, MessagesManager and
 * application providers and passes them to the constructor through newInstance, then hands the new
 * object to MessagesHandler_MembersInjector to set its coroutineDispatcherProvider field.
 * Construction must come before the field write, since the field can only be set on an existing
 * object. The factory keeps no instance itself, so each get() call builds a new handler.
 */
package au.com.renralia.salesforce;

import au.com.renralia.app.StarApplication;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagesHandler_Factory implements Factory<MessagesHandler> {
  private final Provider<SessionStar> sessionProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<StarApplication> applicationProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public MessagesHandler_Factory(Provider<SessionStar> sessionProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<StarApplication> applicationProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.applicationProvider = applicationProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MessagesHandler get() {
    // Each provider is resolved here, once per call, in the order session, messages manager,
    // application, which matches the constructor's parameter order.
    MessagesHandler instance = newInstance(sessionProvider.get(), messagesManagerProvider.get(), applicationProvider.get());
    // Without this step the handler returned would have no dispatcher provider, because the
    // constructor does not take one.
    MessagesHandler_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static MessagesHandler_Factory create(Provider<SessionStar> sessionProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<StarApplication> applicationProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MessagesHandler_Factory(sessionProvider, messagesManagerProvider, applicationProvider, coroutineDispatcherProvider);
  }

  /**
   * Performs construction only, so a caller using this directly must then call
   * MessagesHandler_MembersInjector.injectCoroutineDispatcherProvider on the result.
   */
  public static MessagesHandler newInstance(SessionStar session,
      MessagesManager messagesManager, StarApplication application) {
    return new MessagesHandler(session, messagesManager, application);
  }
}
