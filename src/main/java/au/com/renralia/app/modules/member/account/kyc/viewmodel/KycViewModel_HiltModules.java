/*
 * Registers KycViewModel with Hilt. BindsModule puts the instance into the ViewModel map in the
 * ViewModel component. KeyModule adds the same fully qualified class name to the key set in the
 * activity-retained component. The two strings must be identical, since the key set is how Hilt
 * knows the map holds this class.
 */
package au.com.renralia.app.modules.member.account.kyc.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = KycViewModel.class
)
public final class KycViewModel_HiltModules {
  private KycViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of providing, so the map entry is whatever instance Dagger builds for
     * KycViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.kyc.viewmodel.KycViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.account.kyc.viewmodel.KycViewModel";
    }
  }
}
