/*
 * Base activity that gives PlayerActivityStatementActivity its Hilt injection, extending
 * StarBaseActivity. Injection is driven by a context-available listener added in the constructor:
 * injectActivity asks a lazily created component manager for the activity component and injects
 * this instance once. onCreate attaches a SavedStateHandleHolder after the superclass runs, and
 * onDestroy clears it. The ViewModel factory override wraps the inherited factory so ViewModels
 * with injected dependencies can be built.
 */
package au.com.renralia.app.modules.member.wallet.ui;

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

public abstract class Hilt_PlayerActivityStatementActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the fast path in componentManager() never observes a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures fields are injected a single time even if the listener is invoked again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PlayerActivityStatementActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check avoids synchronizing after initialization; the second, under the lock, prevents
    // two managers being created by racing threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Only invoked from within the lock; public so subclasses can override it.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager no holder is stored, and onDestroy's null
    // check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void injectActivity() {
    if (!injected) {
      // Flag flips first, making a re-entrant call during injection a no-op.
      injected = true;
      ((PlayerActivityStatementActivity_GeneratedInjector) generatedComponent()).injectPlayerActivityStatementActivity(UnsafeCasts.<PlayerActivityStatementActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback for ViewModels this one does not handle.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has completed.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if initSavedStateHandleHolder did not assign a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
