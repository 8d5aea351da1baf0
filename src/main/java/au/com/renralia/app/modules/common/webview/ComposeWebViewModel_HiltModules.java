/*
 * Registers ComposeWebViewModel with Hilt's view-model lookup in two parts. BindsModule, installed
 * in ViewModelComponent, puts the instance into a ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds that same name to a key set. The
 * two strings must stay identical for the map entry and the key to match.
 */
package au.com.renralia.app.modules.common.webview;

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
    topLevelClass = ComposeWebViewModel.class
)
public final class ComposeWebViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private ComposeWebViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.webview.ComposeWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ComposeWebViewModel vm);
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
      return "au.com.renralia.app.modules.common.webview.ComposeWebViewModel";
    }
  }
}
