/*
 * Connects a fragment to Hilt's fragment component so that MarketCommFragment receives its
 * dependencies when it attaches. Both onAttach overloads first wrap the host context in a
 * component context and then run injection, and the injected flag limits injection to once per
 * fragment object. The component manager is created lazily under a lock and supplies the component
 * whose entry point does the injecting. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt, so views and view models created here see the same
 * component.
 */
package au.com.renralia.app.modules.member.account.marketcommunication;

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

public abstract class Hilt_MarketCommFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAccountFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and reused by getContext and by later attaches.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Declared volatile for the double-checked locking in componentManager. Without it, another
   * thread could see a partly constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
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

  /**
   * Create the {@link FragmentComponentManager} instance. Override if a custom component manager is
   * needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to a different activity. A retained fragment would otherwise keep a
    // component and wrapper bound to the activity it first attached to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only while componentContext is null, so later calls keep the first wrapper. The
      // get-context-fix flag is read from the same host context at the same moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injector is called, so a repeated onAttach, or a re-entrant
      // call during injection, never injects a second time.
      injected = true;
      ((MarketCommFragment_GeneratedInjector) generatedComponent()).injectMarketCommFragment(UnsafeCasts.<MarketCommFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null and this returns null. If the fix
    // is disabled, it instead falls through and returns the wrapper created at the earlier attach.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated by this fragment can
    // reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
