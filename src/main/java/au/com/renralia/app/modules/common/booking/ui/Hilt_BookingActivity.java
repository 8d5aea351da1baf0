/*
 * Base class that BookingActivity extends to get Hilt injection on top of StarBaseActivity. The
 * activity owns one component manager, created on first use, and every Dagger lookup goes through
 * it. Injection is set up in the constructor but only runs when androidx reports the context as
 * available, which happens during onCreate. After the parent onCreate finishes, the activity links
 * Hilt's saved-state holder so that injected view models can receive a SavedStateHandle. That
 * holder is cleared again in onDestroy.
 */
package au.com.renralia.app.modules.common.booking.ui;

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

/**
 * The component manager field is volatile and checked twice around a lock, so concurrent first
 * calls still build a single manager. inject() sets its flag before injecting, so repeated context
 * callbacks inject only once, and the unchecked cast assumes the runtime object is a
 * BookingActivity. The saved-state holder is only fetched when the Application itself holds Hilt
 * components. Its extras are only set while it is invalid, which keeps state that is already in
 * place, and onDestroy skips clearing when no holder was fetched. The default factory wraps the
 * parent's factory so Hilt view models resolve first.
 */
public abstract class Hilt_BookingActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {  private volatile ActivityComponentManager componentManager;  private final Object componentManagerLock = new Object();  private boolean injected = false;  private SavedStateHandleHolder savedStateHandleHolder;  @Override  public final ActivityComponentManager componentManager() {    if (componentManager == null) {      synchronized (componentManagerLock) {        if (componentManager == null) {          componentManager = createComponentManager();        }      }    }    return componentManager;  }  public ActivityComponentManager createComponentManager() {    return new ActivityComponentManager(this);  }  public Hilt_BookingActivity() {    super();    _initHiltInternal();  }  private void _initHiltInternal() {    addOnContextAvailableListener(new OnContextAvailableListener() {            @Override      public void onContextAvailable(Context context) {        inject();      }    });  }  public void inject() {    if (!injected) {      injected = true;      ((BookingActivity_GeneratedInjector) generatedComponent()).injectBookingActivity(UnsafeCasts.<BookingActivity>unsafeCast(this));    }  }  private void initSavedStateHandleHolder() {    if (getApplication() instanceof GeneratedComponentManager) {      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();      if (savedStateHandleHolder.isInvalid()) {        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());      }    }  }  @Override  public void onCreate(Bundle savedInstanceState) {    super.onCreate(savedInstanceState);    initSavedStateHandleHolder();  }  @Override  public void onDestroy() {    super.onDestroy();    if (savedStateHandleHolder != null) {      savedStateHandleHolder.clear();    }  }  @Override  public final Object generatedComponent() {
    // Reads the component through componentManager(), which creates the manager on the first call.
    return componentManager().generatedComponent();
  }  @Override  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {    return DefaultViewModelFactories.getActivityFactory(      this, super.getDefaultViewModelProviderFactory());  }}
