/*
 * Hilt wiring that sits between StarBaseActivity and KycActivity. A lazily built
 * ActivityComponentManager supplies the component. A listener added in the constructor injects the
 * activity through KycActivity_GeneratedInjector once a context exists. onCreate then takes a
 * SavedStateHandleHolder from that manager and onDestroy clears it, while the default ViewModel
 * factory is wrapped so Hilt view models can be created.
 */
package au.com.renralia.app.modules.member.account.kyc.views;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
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

public abstract class Hilt_KycActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use; volatile so the double-checked lock below hands other threads a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so the members are injected at most once per instance.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager is set, and the
    // locked recheck stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // The holder stays null when the application is not a GeneratedComponentManager, which is why
    // onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

        // Extras are only set on an invalid holder, so a holder that is still valid keeps the
        // extras it has.
        if (this.savedStateHandleHolder.isInvalid()) {
              this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public Hilt_KycActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the constructor runs before the activity has a
    // context or an application.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        injectIfNeeded();
      }
    });
  }

  public void injectIfNeeded() {
    // The flag is set before the injector runs, so any later call is a no-op, even one that
    // arrives while injection is still in progress.
    if (!injected) {
      injected = true;
      ((KycActivity_GeneratedInjector) generatedComponent()).injectKycActivity((KycActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so Hilt-bound view models are built by Hilt and any others by the
    // parent factory.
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

    if (this.savedStateHandleHolder != null) {
        this.savedStateHandleHolder.clear();
    }
  }
}
