/*
 * Wires a DigitalCardActivity into Hilt's activity component. The constructor registers a
 * context-available listener, so injection runs when the activity receives its context, during
 * ComponentActivity's onCreate. injectInternal casts the lazily built component to the injector
 * interface and injects this activity once. After super.onCreate, the saved-state holder is
 * fetched from the component manager and given the default view-model creation extras if it is
 * invalid; onDestroy clears it. The default view-model factory is wrapped so that Hilt view models
 * can be created for this activity.
 */
package au.com.renralia.app.modules.welcome.card.ui;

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

public abstract class Hilt_DigitalCardActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked locking in componentManager hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectInternal, so a repeated context-available callback does not inject the activity a
   * second time.
   */
  private boolean injected = false;

  public Hilt_DigitalCardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectInternal();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application that holds a Hilt component can supply the holder. Otherwise the field
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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

  public void injectInternal() {
    if (!injected) {
      injected = true;
      ((DigitalCardActivity_GeneratedInjector) generatedComponent()).injectDigitalCardActivity(UnsafeCasts.<DigitalCardActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
