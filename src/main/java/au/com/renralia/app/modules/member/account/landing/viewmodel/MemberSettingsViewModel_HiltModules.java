/*
 * Hilt modules that register MemberSettingsViewModel for view model lookup. BindsModule puts the
 * instance into the ViewModelComponent map under the class's fully qualified name, and KeyModule
 * adds the same name to the key set in ActivityRetainedComponent.
 */
package au.com.renralia.app.modules.member.account.landing.viewmodel;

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
    topLevelClass = MemberSettingsViewModel.class
)
public final class MemberSettingsViewModel_HiltModules {
  private MemberSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string returned by KeyModule.provide exactly, or the key set
     * and the map will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberSettingsViewModel vm);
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
      return "au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel";
    }
  }
}
