/*
 * Registers MemberDrawsViewModel with Hilt. BindsModule adds it to the view-model map keyed by its
 * class name, and KeyModule adds the same name to the key set, so both strings must match exactly.
 */
package au.com.renralia.app.modules.member.draws.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MemberDrawsViewModel.class
)
public final class MemberDrawsViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private MemberDrawsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds rather than provides, so the map entry reuses whatever construction path
     * MemberDrawsViewModel already has and exposes it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.member.draws.viewmodel.MemberDrawsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MemberDrawsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "au.com.renralia.app.modules.member.draws.viewmodel.MemberDrawsViewModel";
    }
  }
}
