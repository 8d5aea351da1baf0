/*
 * Registers SsoWebViewViewModel with Hilt's view-model lookup in two parts. BindsModule adds the
 * instance to the ViewModelComponent map under a string key. KeyModule adds the same string to a
 * key set in the ActivityRetainedComponent. The two literals must stay identical so the key set
 * and the map refer to the same entry.
 */
package au.com.renralia.app.modules.member.account.webviews;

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
        topLevelClass = SsoWebViewViewModel.class
)
public final class SsoWebViewViewModel_HiltModules {
    /**
     * A private constructor so that this class serves only as a holder for the two nested modules.
     */
    private SsoWebViewViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("au.com.renralia.app.modules.member.account.webviews.SsoWebViewViewModel")
        public abstract ViewModel binds(SsoWebViewViewModel vm);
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
            // Must match the map key in BindsModule character for character.
            return "au.com.renralia.app.modules.member.account.webviews.SsoWebViewViewModel";
        }
    }
}
