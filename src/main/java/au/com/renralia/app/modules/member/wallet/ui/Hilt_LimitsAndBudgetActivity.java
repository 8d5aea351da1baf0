/*
 * Base activity that adds Hilt injection for LimitsAndBudgetActivity on top of StarBaseActivity. A
 * context-available listener registered in the constructor triggers injectActivity, which fetches
 * the activity component from a lazily built, double-checked component manager and injects only
 * once. After super.onCreate the activity binds a SavedStateHandleHolder, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the inherited factory so injected ViewModels can be
 * created.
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

public abstract class Hilt_LimitsAndBudgetActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the lock-free read in componentManager() see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Protects against injecting twice if the context-available callback fires more than once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LimitsAndBudgetActivity() {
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
    // Outer check avoids locking on later calls; inner check, under the lock, ensures only one
    // manager is ever stored.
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
   * Reached only inside the synchronized block; overridable by subclasses.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a component manager, so savedStateHandleHolder stays
    // null in that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void injectActivity() {
    if (!injected) {
      // Set before the injector call so a nested call made during injection does nothing.
      injected = true;
      ((LimitsAndBudgetActivity_GeneratedInjector) generatedComponent()).injectLimitsAndBudgetActivity(UnsafeCasts.<LimitsAndBudgetActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate so base setup completes first.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where the holder was never assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
