/*
 * Supplies KeyModule's key-set string through the Factory interface, using one shared factory
 * instance held in a nested class.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletSetUpDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletSetUpDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide and passes the result through
  // Preconditions.checkNotNullFromProvides, which throws instead of letting a null through.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletSetUpDialogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, which the JVM does at most once, so create
     * returns the same factory on every call.
     */
    private static final WalletSetUpDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletSetUpDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
