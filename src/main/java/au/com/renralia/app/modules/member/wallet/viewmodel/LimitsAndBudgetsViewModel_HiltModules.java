/*
 * Registers LimitsAndBudgetsViewModel with Hilt's ViewModel support through two modules.
 * KeyModule, in the activity-retained component, adds the class's fully qualified name to the
 * KeySet-qualified string set. BindsModule, in the view-model component, puts the view model,
 * typed as ViewModel, into the map under that same string.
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
    topLevelClass = LimitsAndBudgetsViewModel.class
)
public final class LimitsAndBudgetsViewModel_HiltModules {
  private LimitsAndBudgetsViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds character for character, because Hilt looks
      // up the map entry by this key.
      return "au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel")
    public abstract ViewModel binds(LimitsAndBudgetsViewModel vm);
  }
}
