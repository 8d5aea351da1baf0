/*
 * Registers WhatsOnTableListViewModel with Hilt's view-model lookup in two halves keyed by the
 * same fully qualified class-name string. BindsModule puts the view model into the string-keyed
 * view-model map of the view-model component; KeyModule adds that key to a key set in the
 * activity-retained component. The two strings must match the class name, so moving or renaming
 * the class means changing both.
 */
package au.com.renralia.app.modules.common.whatson.viewmodel;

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
    topLevelClass = WhatsOnTableListViewModel.class
)
public final class WhatsOnTableListViewModel_HiltModules {
  /**
   * Private constructor; the outer class only holds the two modules.
   */
  private WhatsOnTableListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.whatson.viewmodel.WhatsOnTableListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WhatsOnTableListViewModel vm);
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
      return "au.com.renralia.app.modules.common.whatson.viewmodel.WhatsOnTableListViewModel";
    }
  }
}
