/*
 * Supplies the GuestHomeViewModel key string as a Factory, using one shared instance held in a
 * nested holder class. Both get and the static provide delegate to KeyModule.provide.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GuestHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(GuestHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this class on the first getInstance call, so the single instance is
     * created lazily and safely across threads.
     */
    private static final GuestHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GuestHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
