/*
 * Supplies KeyModule's key string through a stateless factory, shared as one lazily held instance.
 */
package au.com.renralia.app.modules.member.account.common;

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
    "rawtypes"
})
public final class ContactHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the JVM builds INSTANCE once, on the first
    // call, without explicit locking.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide always returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(ContactHostViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ContactHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ContactHostViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
