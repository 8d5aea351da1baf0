/*
 * Registers MemberVouchersViewModel with Hilt's view-model lookup in two parts: BindsModule puts
 * the instance into a map keyed by the class's full name inside the ViewModel component, and
 * KeyModule adds that same name to a key set inside the activity-retained component.
 */
package au.com.renralia.app.modules.member.vouchers.viewmodel;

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
    topLevelClass = MemberVouchersViewModel.class
)
public final class MemberVouchersViewModel_HiltModules {
  private MemberVouchersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.vouchers.viewmodel.MemberVouchersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberVouchersViewModel vm);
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
      // Must match the @StringKey above exactly, because this string is what joins the key set to
      // the map entry.
      return "au.com.renralia.app.modules.member.vouchers.viewmodel.MemberVouchersViewModel";
    }
  }
}
