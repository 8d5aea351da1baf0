/*
 * Supplies a DeepLinkingManager that depends on a BadgeManager, routing construction through
 * ApplicationModule.INSTANCE. The constructor only stores the Provider, and the BadgeManager is
 * not requested until get() runs, so building this factory triggers no work.
 */
package au.com.renralia.app.starframework.di;

import au.com.renralia.app.starframework.utils.BadgeManager;
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDeepLinkManagerFactory implements Factory<DeepLinkingManager> {
  /**
   * Queried once per get() call; whether repeated calls see the same BadgeManager depends on this
   * Provider.
   */
  private final Provider<BadgeManager> badgeManagerProvider;

  public ApplicationModule_ProvideDeepLinkManagerFactory(Provider<BadgeManager> badgeManagerProvider) {
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public DeepLinkingManager get() {
    return provideDeepLinkManager(badgeManagerProvider.get());
  }

  public static ApplicationModule_ProvideDeepLinkManagerFactory create(
      Provider<BadgeManager> badgeManagerProvider) {
    return new ApplicationModule_ProvideDeepLinkManagerFactory(badgeManagerProvider);
  }

  public static DeepLinkingManager provideDeepLinkManager(BadgeManager badgeManager) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDeepLinkManager(badgeManager));
  }
}
