/*
 * Hilt setup for an activity built on HomeActivity; the activity is cast to MainActivity when its
 * fields are injected. A lazily built ActivityComponentManager supplies the generated component. A
 * context listener registered in the constructor runs injection through
 * MainActivity_GeneratedInjector. onCreate takes a saved-state holder from the manager, and
 * onDestroy clears it.
 */
package au.com.renralia.app.modules.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<Binding extends ViewDataBinding> extends HomeActivity<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so a thread that sees it non-null also sees the fully built manager, which
   * the unlocked first check in componentManager relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injectInternal so the injector runs at most once per activity object.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * A holder is fetched only when the Application implements GeneratedComponentManager; otherwise
   * it stays null, which is why onDestroy tests for null. An invalid holder is given the
   * activity's default creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Wraps the factory the superclass returns, so Hilt can build its own view models and hand the
   * rest to that factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  // Injection runs once a context is attached.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectInternal();
      }
    });
  }

  /**
   * Injects this activity's members once.
   */
  public void injectInternal() {
    if (!injected) {
      // The flag is set before injecting, so a later or nested call does nothing, and if injection
      // throws it is not retried. The plain cast throws ClassCastException unless this object is a
      // MainActivity.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
