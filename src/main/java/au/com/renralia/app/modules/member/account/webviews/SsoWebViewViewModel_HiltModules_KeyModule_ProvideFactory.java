/*
 * Supplies the SsoWebViewViewModel key string to Dagger. get() and the static provide() both
 * return KeyModule.provide(), and a null result fails the not-null check. create() returns one
 * shared factory held in InstanceHolder.
 */
package au.com.renralia.app.modules.member.account.webviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SsoWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SsoWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same instance, because the factory keeps no state.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SsoWebViewViewModel_HiltModules.KeyModule.provide());
    }

    // The JVM initialises this holder class once, the first time create() touches INSTANCE, and
    // that step creates the single factory.
    public static final class InstanceHolder {
        private static final SsoWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
