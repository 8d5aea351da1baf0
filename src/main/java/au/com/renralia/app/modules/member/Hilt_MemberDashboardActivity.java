/*
 * Adds Hilt injection to MemberDashboardActivity on top of StarBaseActivity, keeping both of that
 * class's type parameters. The constructor registers a listener, and once a context exists it
 * casts the activity component to MemberDashboardActivity_GeneratedInjector and injects this
 * activity a single time. componentManager() builds the manager lazily under a lock and
 * generatedComponent() reads through it. onCreate links a saved-state holder for Hilt
 * applications, onDestroy clears it, and getDefaultViewModelProviderFactory wraps the parent's
 * factory with Hilt's.
 */
package au.com.renralia.app.modules.member;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.starframework.BaseViewModel;
import au.com.renralia.app.starframework.StarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MemberDashboardActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Read without locking on the fast path; volatile makes a manager published under
   * componentManagerLock visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so every later call to injectDashboardActivityIfNeeded returns
   * without injecting again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MemberDashboardActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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

  private void _initHiltInternal() {
    // Hooks injection to the moment a context becomes available rather than to onCreate, so
    // injected fields are ready before subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectDashboardActivityIfNeeded();
      }});
  }

  public void injectDashboardActivityIfNeeded() {
    if (!injected) {
      injected = true;
      ((MemberDashboardActivity_GeneratedInjector) generatedComponent()).injectMemberDashboardActivity(UnsafeCasts.<MemberDashboardActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager and default creation extras are
    // available when the holder is linked.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Non-Hilt applications skip the holder entirely, leaving it null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder receives this activity's default creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // A local copy keeps the null check and clear() on the same reference.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the parent factory as a fallback for view models that Hilt's map does not contain.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
