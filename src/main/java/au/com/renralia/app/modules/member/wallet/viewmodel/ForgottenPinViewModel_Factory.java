/*
 * Creates ForgottenPinViewModel through its no-argument constructor. With no dependencies to hold,
 * create always returns the single factory kept in InstanceHolder, while each get still builds a
 * new view model.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgottenPinViewModel_Factory implements Factory<ForgottenPinViewModel> {
  @Override
  public ForgottenPinViewModel get() {
    return newInstance();
  }

  public static ForgottenPinViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ForgottenPinViewModel newInstance() {
    return new ForgottenPinViewModel();
  }

  /**
   * The holder defers creating INSTANCE until create first runs, under JVM class-initialization
   * rules.
   */
  public static final class InstanceHolder {
    private static final ForgottenPinViewModel_Factory INSTANCE = new ForgottenPinViewModel_Factory();

    private InstanceHolder() {
    }

    public static ForgottenPinViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
