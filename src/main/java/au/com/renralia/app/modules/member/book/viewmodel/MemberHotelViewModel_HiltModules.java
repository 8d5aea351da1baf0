/*
 * Registers MemberHotelViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * class into the ViewModelComponent's view model map under its fully qualified name, and KeyModule
 * adds that same name to the key set in the ActivityRetainedComponent. The two strings must stay
 * identical because the key set and the map are matched by this name.
 */
package au.com.renralia.app.modules.member.book.viewmodel;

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
    topLevelClass = MemberHotelViewModel.class
)
public final class MemberHotelViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two modules.
   */
  private MemberHotelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.book.viewmodel.MemberHotelViewModel")
    public abstract ViewModel binds(MemberHotelViewModel vm);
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
        return "au.com.renralia.app.modules.member.book.viewmodel.MemberHotelViewModel";
    }
  }
}
