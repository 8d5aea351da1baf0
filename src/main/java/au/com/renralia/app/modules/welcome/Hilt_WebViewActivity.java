/*
 * Hilt setup for an activity built on StarBaseActivity with a binding and a view model type; the
 * activity is cast to WebViewActivity when its fields are injected. The component manager is
 * created lazily on first use and then reused. A listener added in the constructor triggers a
 * single injection through WebViewActivity_GeneratedInjector. The saved-state holder is taken in
 * onCreate and cleared in onDestroy.
 */
package au.com.renralia.app.modules.welcome;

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

public abstract class Hilt_WebViewActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile, together with the lock below, so that only one manager is ever published
   * and every thread sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set by injectInternal, so the members of one activity object are injected at most once.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking on every call. The second, inside the lock, covers a
    // thread that waited while another thread created the manager.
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
   * If the Application does not implement GeneratedComponentManager, the holder is never set and
   * stays null. A holder reported invalid receives the default view model creation extras before
   * use.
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
   * Hilt's activity factory is layered over the superclass's factory, which still serves any view
   * models Hilt does not provide.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_WebViewActivity() {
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
      // Marking the flag first means repeated calls return at once, and a failed injection is not
      // attempted again. The cast to WebViewActivity is checked at run time and throws if this
      // object is of another class.
      injected = true;
      ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.<WebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * The null check covers an Application without a generated component, where onCreate never
   * fetched a holder.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
