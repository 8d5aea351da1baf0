/*
 * Base class of StarApplication that owns its Dagger singleton component and injects it. The
 * manager calls the supplier below to build the component, passing this application to
 * ApplicationContextModule. generatedComponent reads the component through the manager, and
 * onCreate injects before Application's own onCreate runs.
 */
package au.com.renralia.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base of the @HiltAndroidApp application: it holds the application's Dagger component, built on first use
 * from DaggerStarApplication_HiltComponents_SingletonC, and injects the application in onCreate.
 */
public abstract class Hilt_StarApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerStarApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_StarApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means a subclass that calls super first finds its fields
    // already set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a later call from onCreate or a subclass never
      // injects twice.
      injected = true;
      ((StarApplication_GeneratedInjector) generatedComponent()).injectStarApplication(UnsafeCasts.<StarApplication>unsafeCast(this));
    }
  }
}
