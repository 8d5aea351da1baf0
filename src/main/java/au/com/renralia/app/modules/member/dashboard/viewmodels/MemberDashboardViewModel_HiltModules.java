/*
 * Registers MemberDashboardViewModel with Hilt's view-model lookup through two nested modules that
 * share one string key, the class's fully qualified name. BindsModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under that key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same string to the key set.
 */
package au.com.renralia.app.modules.member.dashboard.viewmodels;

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
    topLevelClass = MemberDashboardViewModel.class
)
public final class MemberDashboardViewModel_HiltModules {
  private MemberDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.dashboard.viewmodels.MemberDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberDashboardViewModel vm);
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
      return "au.com.renralia.app.modules.member.dashboard.viewmodels.MemberDashboardViewModel";
    }
  }
}
