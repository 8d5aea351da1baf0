/*
 * Base class that wires GuestHomeFragment into dependency injection. On attach it builds a
 * ContextWrapper bound to the fragment component and injects members once. getContext and the
 * layout inflater expose that wrapper, so lookups made through them resolve against this
 * fragment's component. Both onAttach overloads run the same steps. The checkState in the Activity
 * overload rejects reattaching to a different activity. View models from the default factory go
 * through Hilt's fragment factory, which wraps the superclass factory.
 */
package au.com.renralia.app.modules.welcome.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.common.home.ui.HomeFragment;
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuestHomeFragment<Binding extends ViewDataBinding, ViewModel extends HomeViewModel> extends HomeFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or the first getContext call after it, and kept for the
   * fragment's life. This is why reattaching to another activity is refused.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context together with componentContext. When true, getContext returns the
   * wrapper even after super.getContext has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so the two onAttach paths and any repeat attach inject only
   * once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectGuestHomeFragment2();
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach with a different activity would leave componentContext pointing at the old
    // one, so that case fails at once instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectGuestHomeFragment2();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext rather than the overridden getContext, which itself calls this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, super.getContext is null. Unless the fix flag is disabled,
    // null is returned rather than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectGuestHomeFragment2() {
    if (!injected) {
      injected = true;
      ((GuestHomeFragment_GeneratedInjector) this.generatedComponent()).injectGuestHomeFragment(UnsafeCasts.<GuestHomeFragment>unsafeCast(this));
    }
  }
}
