/*
 * Base fragment that injects PlayerActivityStatementFragment through Hilt on top of
 * BaseDownloadFragment. Both onAttach overloads first build a component-aware wrapper around the
 * host context, then inject once, so fields are ready before later lifecycle callbacks. getContext
 * and onGetLayoutInflater hand out context wrappers, so views inflated for this fragment can
 * resolve dependencies through the fragment component. The component manager is created lazily
 * under double-checked locking, and the default ViewModel factory is wrapped so injected
 * ViewModels can be built.
 */
package au.com.renralia.app.modules.member.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.member.account.ui.BaseDownloadFragment;
import au.com.renralia.app.modules.member.account.viewmodel.BaseDownloadViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerActivityStatementFragment<Binding extends ViewDataBinding, ViewModel extends BaseDownloadViewModel> extends BaseDownloadFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and never reset, so it stays tied to the first host context.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built; controls what getContext returns
   * after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents the two onAttach overloads, which may both run, from injecting twice.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws if the fragment is attached again to a different activity, since the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the inner
    // check prevents duplicate managers.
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

  public void injectFragment() {
    if (!injected) {
      // Set before injecting so a nested call during injection returns immediately.
      injected = true;
      ((PlayerActivityStatementFragment_GeneratedInjector) generatedComponent()).injectPlayerActivityStatementFragment(UnsafeCasts.<PlayerActivityStatementFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and this returns null as well, unless the fix is
    // disabled, in which case the stored wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, keeping it as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper so views it inflates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
