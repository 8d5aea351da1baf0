/*
 * Gives AccountNewPinFragment field injection and a component-aware context. On attach it wraps
 * the host context once, then injects once through a component taken from a lazily built
 * FragmentComponentManager. getContext, onGetLayoutInflater and the default view-model factory are
 * all routed through that component, so views and view models created for the fragment can resolve
 * bindings. The Activity overload of onAttach also rejects reattachment to a different activity.
 */
package au.com.renralia.app.modules.member.account.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountNewPinFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAuthenticationFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call injectFragment, and the framework's onAttach(Context) also
   * invokes onAttach(Activity) when the fragment is hosted by an activity. This flag keeps
   * injection to one run per instance.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Suppose the fragment already wrapped activity A and is now attached to activity B: the check
    // fails, because the cached wrapper and the injected members would still point at A.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      // Read only when the wrapper is first built, so the flag stays fixed for as long as the
      // wrapper lives.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (injected) {
      return;
    }
    injected = true;
    ((AccountNewPinFragment_GeneratedInjector) generatedComponent()).injectAccountNewPinFragment(UnsafeCasts.<AccountNewPinFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Override methods and classes from super class

  @Override
  public Context getContext() {
    // After detachment super.getContext() is null. Unless the fix flag is disabled, null is
    // returned here instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment */ this));
  }
}
