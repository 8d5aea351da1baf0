/*
 * Registers GiftCardsTableListViewModel with Hilt's view model lookup through two nested modules.
 * One adds the fully qualified class name to the key set in the activity-retained component. The
 * other binds the view model into a map under that same string in the view model component. Both
 * strings must stay identical, or the key set and the map entry will not match.
 */
package au.com.renralia.app.modules.common.giftcards.viewmodel;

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
    topLevelClass = GiftCardsTableListViewModel.class
)
public final class GiftCardsTableListViewModel_HiltModules {
  private GiftCardsTableListViewModel_HiltModules() {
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
      return "au.com.renralia.app.modules.common.giftcards.viewmodel.GiftCardsTableListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("au.com.renralia.app.modules.common.giftcards.viewmodel.GiftCardsTableListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftCardsTableListViewModel vm);
  }
}
