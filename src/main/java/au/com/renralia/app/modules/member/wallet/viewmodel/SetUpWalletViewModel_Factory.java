/*
 * Dagger factory for SetUpWalletViewModel, which takes no dependencies. A single stateless factory
 * instance from the nested holder builds a new view model on every get.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpWalletViewModel_Factory implements Factory<SetUpWalletViewModel> {
  /**
   * There are no providers and no field injection, so the result is simply what the no-argument
   * constructor produces.
   */
  @Override
  public SetUpWalletViewModel get() {
    return newInstance();
  }

  public static SetUpWalletViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static SetUpWalletViewModel newInstance() {
    return new SetUpWalletViewModel();
  }

  /**
   * Holds the shared factory, which is created lazily on the first instance() call. JVM class
   * initialisation makes sure it is created once.
   */
  public static final class InstanceHolder {
    private static final SetUpWalletViewModel_Factory INSTANCE = new SetUpWalletViewModel_Factory();

    private InstanceHolder() {
    }

    public static SetUpWalletViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
