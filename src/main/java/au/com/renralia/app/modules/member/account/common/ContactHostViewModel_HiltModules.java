/*
 * Registers ContactHostViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the class's fully qualified name. One binds the instance into a map within ViewModelComponent;
 * the other adds the key string to a set within ActivityRetainedComponent.
 */
package au.com.renralia.app.modules.member.account.common;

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
    topLevelClass = ContactHostViewModel.class
)
public final class ContactHostViewModel_HiltModules {
  private ContactHostViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide are identical; keep them in step
     * if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.account.common.ContactHostViewModel")
    public abstract ViewModel binds(ContactHostViewModel vm);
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
      return "au.com.renralia.app.modules.member.account.common.ContactHostViewModel";
    }
  }
}
