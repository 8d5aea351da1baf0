/*
 * Supplies the ComposeWebViewModel key string. Both get() and the static provide() return
 * KeyModule.provide() after a not-null check, and create() hands out one shared instance kept in a
 * holder class.
 */
package au.com.renralia.app.modules.common.webview;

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
public final class ComposeWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComposeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(ComposeWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched by create(), so every create() returns this
     * same object.
     */
    private static final ComposeWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
