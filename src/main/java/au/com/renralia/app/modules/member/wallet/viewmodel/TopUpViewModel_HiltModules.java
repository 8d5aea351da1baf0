/*
 * Registers TopUpViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, adds it to the ViewModel map under its fully qualified class name.
 * KeyModule, installed in ActivityRetainedComponent, adds that same name to the key set. The two
 * strings must stay identical, or the key would point at no map entry.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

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
    topLevelClass = TopUpViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUpViewModel_HiltModules {
  // Private so the holder class is never instantiated; only its nested modules are used.
  private TopUpViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.TopUpViewModel")
    public abstract ViewModel binds(TopUpViewModel vm);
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
      return "au.com.renralia.app.modules.member.wallet.viewmodel.TopUpViewModel";
    }
  }
}
