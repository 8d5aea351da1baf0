/*
 * Exposes KeyModule.provide as a Factory<String> so the PlayerActivityStatementViewModel class
 * name can join the view model key set. The factory holds no state, so create always hands out the
 * one instance kept in InstanceHolder.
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
public final class PlayerActivityStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerActivityStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws at this point if the module method ever returns null, instead of placing a null in
    // the key set.
    return Preconditions.checkNotNullFromProvides(PlayerActivityStatementViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised on the first getInstance call, when the JVM first initialises this holder class.
     */
    private static final PlayerActivityStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerActivityStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlayerActivityStatementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
