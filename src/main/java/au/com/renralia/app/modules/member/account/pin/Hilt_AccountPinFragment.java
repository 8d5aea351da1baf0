/*
 * Gives AccountPinFragment field injection and routes its context, inflater and view-model factory
 * through a fragment component. The first attach wraps the host context, and injection then runs
 * once against a component that componentManager builds lazily under a lock. The wrapper is kept
 * for the fragment's lifetime. The Activity overload of onAttach therefore refuses a host that
 * differs from the one the wrapper was built around. getContext hands out that wrapper, or null
 * once the fragment is detached.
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

public abstract class Hilt_AccountPinFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAuthenticationFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Built lazily in componentManager under componentManagerLock; volatile lets the unlocked first
   * check see a completed object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards injectFragment, since both onAttach overloads reach it and the framework's
   * onAttach(Context) also calls onAttach(Activity).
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
    // Passes on the first attach, when no wrapper exists yet, or when the new activity is the one
    // the wrapper was built around. Any other host fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapped only once: later attaches reuse this wrapper, which is what the activity check
      // above protects.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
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
    ((AccountPinFragment_GeneratedInjector) generatedComponent()).injectAccountPinFragment(UnsafeCasts.<AccountPinFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Override methods and classes from super class

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled. Otherwise it creates the wrapper on
    // demand and returns it.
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
    // The cloned inflater carries a component-aware wrapper, so views inflated for this fragment
    // can look up its bindings.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment */ this));
  }
}
