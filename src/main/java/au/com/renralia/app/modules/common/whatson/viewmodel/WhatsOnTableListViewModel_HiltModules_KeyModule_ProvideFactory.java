/*
 * Dagger factory for KeyModule's string key: get and provide both return KeyModule.provide() after
 * a non-null check, and create returns one shared factory held in InstanceHolder.
 */
package au.com.renralia.app.modules.common.whatson.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WhatsOnTableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatsOnTableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhatsOnTableListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, at the first create call, and the JVM's class
     * initialisation makes that happen once without explicit locking.
     */
    private static final WhatsOnTableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsOnTableListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
