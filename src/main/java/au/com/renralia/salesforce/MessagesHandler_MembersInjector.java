/*
 * Sets the coroutineDispatcherProvider field of a MessagesHandler that already exists.
 * injectMembers resolves the provider once per call and delegates to the static
 * injectCoroutineDispatcherProvider. MessagesHandler_Factory also calls that static method
 * directly right after it constructs a handler, so both paths write the field the same way.
 */
package au.com.renralia.salesforce;

import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagesHandler_MembersInjector implements MembersInjector<MessagesHandler> {
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public MessagesHandler_MembersInjector(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static MembersInjector<MessagesHandler> create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new MessagesHandler_MembersInjector(coroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(MessagesHandler instance) {
    injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
  }

  /**
   * Writes straight to the field, so it needs access to it from this package; it replaces any
   * earlier value, and a null argument is stored as given.
   */
  @InjectedFieldSignature("au.com.renralia.salesforce.MessagesHandler.coroutineDispatcherProvider")
  public static void injectCoroutineDispatcherProvider(MessagesHandler instance,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    instance.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }
}
