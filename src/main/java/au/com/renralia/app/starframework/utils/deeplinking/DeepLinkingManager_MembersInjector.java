/*
 * Fills the alertUtil field of a DeepLinkingManager that has already been constructed.
 * injectMembers pulls an AlertUtil from the provider and delegates to the static injectAlertUtil.
 * DeepLinkingManager_Factory also calls injectAlertUtil directly with its own provider's value, so
 * both paths do the same single field write.
 */
package au.com.renralia.app.starframework.utils.deeplinking;

import au.com.renralia.app.starframework.utils.AlertUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingManager_MembersInjector implements MembersInjector<DeepLinkingManager> {
  private final Provider<AlertUtil> alertUtilProvider;

  public DeepLinkingManager_MembersInjector(Provider<AlertUtil> alertUtilProvider) {
    this.alertUtilProvider = alertUtilProvider;
  }

  public static MembersInjector<DeepLinkingManager> create(
      Provider<AlertUtil> alertUtilProvider) {
    return new DeepLinkingManager_MembersInjector(alertUtilProvider);
  }

  @Override
  public void injectMembers(DeepLinkingManager instance) {
    injectAlertUtil(instance, alertUtilProvider.get());
  }

  /**
   * This is a plain assignment, so DeepLinkingManager.alertUtil must be non-private and reachable
   * from this package, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("au.com.renralia.app.starframework.utils.deeplinking.DeepLinkingManager.alertUtil")
  public static void injectAlertUtil(DeepLinkingManager instance, AlertUtil alertUtil) {
    instance.alertUtil = alertUtil;
  }
}
