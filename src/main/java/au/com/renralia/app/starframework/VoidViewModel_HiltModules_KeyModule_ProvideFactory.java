/*
 * Supplies the VoidViewModel key string through one shared factory object. get() and the static
 * provide() both return KeyModule.provide() after a not-null check, which cannot fail here because
 * that method returns a string literal.
 */
package au.com.renralia.app.starframework;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes InstanceHolder, and so creates INSTANCE, only on first access through
   * create(), and does so once even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final VoidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoidViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VoidViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
