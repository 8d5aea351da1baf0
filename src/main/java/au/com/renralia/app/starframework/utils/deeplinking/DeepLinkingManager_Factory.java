/*
 * Creates a DeepLinkingManager in two steps. The BadgeManager is passed through the constructor in
 * newInstance, and then the AlertUtil is written into a field by
 * DeepLinkingManager_MembersInjector. The Singleton scope metadata lets the component hold one
 * instance. This factory caches nothing itself and builds a new object on every get.
 */
package au.com.renralia.app.starframework.utils.deeplinking;

import au.com.renralia.app.starframework.utils.AlertUtil;
import au.com.renralia.app.starframework.utils.BadgeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingManager_Factory implements Factory<DeepLinkingManager> {
  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<AlertUtil> alertUtilProvider;

  public DeepLinkingManager_Factory(Provider<BadgeManager> badgeManagerProvider,
      Provider<AlertUtil> alertUtilProvider) {
    this.badgeManagerProvider = badgeManagerProvider;
    this.alertUtilProvider = alertUtilProvider;
  }

  @Override
  public DeepLinkingManager get() {
    // newInstance sets only the constructor dependency, and alertUtil is still unset until the
    // next line, so the instance must not be handed out before that injection.
    DeepLinkingManager instance = newInstance(badgeManagerProvider.get());
    DeepLinkingManager_MembersInjector.injectAlertUtil(instance, alertUtilProvider.get());
    return instance;
  }

  public static DeepLinkingManager_Factory create(Provider<BadgeManager> badgeManagerProvider,
      Provider<AlertUtil> alertUtilProvider) {
    return new DeepLinkingManager_Factory(badgeManagerProvider, alertUtilProvider);
  }

  public static DeepLinkingManager newInstance(BadgeManager badgeManager) {
    return new DeepLinkingManager(badgeManager);
  }
}
