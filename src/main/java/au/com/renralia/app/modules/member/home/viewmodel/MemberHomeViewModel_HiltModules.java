/*
 * Registers MemberHomeViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule adds the instance to a map keyed by the class name, and KeyModule adds that same
 * name to a key set. The two strings must stay identical for the view model to be found.
 */
package au.com.renralia.app.modules.member.home.viewmodel;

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
    topLevelClass = MemberHomeViewModel.class
)
public final class MemberHomeViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor blocks instances.
   */
  private MemberHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by the full class name. Renaming or moving the class requires
     * updating both this key and the string in KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberHomeViewModel vm);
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
      return "au.com.renralia.app.modules.member.home.viewmodel.MemberHomeViewModel";
    }
  }
}
