/*
 * Adds Hilt field injection to a fragment built on BaseAccountFragment, cast to
 * AccountDetailFragment when it is injected. On attach it wraps the host context so that Hilt can
 * resolve fragment-scoped bindings. It then builds a single FragmentComponentManager on demand and
 * casts that manager's component to AccountDetailFragment_GeneratedInjector to inject the fragment
 * once. Layout inflation and the default ViewModel factory also go through Hilt, so views and view
 * models reach the same component.
 */
package au.com.renralia.app.modules.member.account.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.member.account.ui.BaseAccountFragment;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAccountFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context on the first attach, then reused by getContext and by later
   * attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, with double-checked locking on componentManagerLock, so concurrent callers all see
   * one fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the nested onAttach calls inject only once.
   */
  private boolean injected = false;

  /**
   * Read from the host context at the same moment componentContext is built. When true, getContext
   * keeps returning the wrapper even after the fragment detaches.
   */
  private boolean disableGetContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // AndroidX's Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity. Injection may therefore already have run before the next two lines, and they then
    // do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment (whose super context is null) reports null as a
    // plain fragment would, rather than returning its old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper whose activity differs from the new one means the fragment was attached
    // to another activity, so checkState throws rather than reusing the old component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second call returns at once even if the
      // first is still running.
      injected = true;
      ((AccountDetailFragment_GeneratedInjector) generatedComponent()).injectAccountDetailFragment(UnsafeCasts.<AccountDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt builds its own view models and leaves the rest to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
