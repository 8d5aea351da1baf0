/*
 * Exposes the KeyModule class-name string as a Factory<String>, sharing one stateless factory
 * object among all callers.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel;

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
public final class BottomNavMenuDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the single instance held by InstanceHolder, which the JVM creates the first time that
  // nested class is initialized.
  public static BottomNavMenuDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide() and passes the result through checkNotNullFromProvides, which
  // throws if it is null and otherwise returns the string unchanged.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomNavMenuDialogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BottomNavMenuDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavMenuDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
