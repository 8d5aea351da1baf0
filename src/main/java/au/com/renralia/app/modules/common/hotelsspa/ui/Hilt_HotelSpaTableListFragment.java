/*
 * Base class that connects HotelSpaTableListFragment to Hilt. On attach it wraps the host context
 * once, then injects the fragment's members once through the fragment-scoped component. The
 * component manager is created lazily under double-checked locking, and generatedComponent() reads
 * it; injectFragment casts that component to the injector interface. getContext, the layout
 * inflater and the default view-model factory all go through component-aware wrappers, so views
 * and view models can resolve Hilt bindings.
 */
package au.com.renralia.app.modules.common.hotelsspa.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HotelSpaTableListFragment<ChildViewModel extends BaseViewModel> extends TableListOuterBaseFragment<ChildViewModel> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the unlocked first read in componentManager() sees a fully built manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards injectFragment so that both onAttach overloads, which can each run during one attach,
   * inject only once.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  /**
   * Returns the generated {@link FragmentComponentManager}, creating it lazily.
   */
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
    ContextWrapper componentContext = this.componentContext;
    // Rejects a re-attach to a different activity. A wrapper that is already stored must belong to
    // the same activity, or the state check throws.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    // The wrapper and the fix flag are set only on the first call; later attaches and getContext
    // calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager used by {@link #componentManager()}. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment's members once, on the first attach. */
  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call to injectFragment does not
      // inject a second time.
      injected = true;
      ((HotelSpaTableListFragment_GeneratedInjector) generatedComponent()).injectHotelSpaTableListFragment(UnsafeCasts.<HotelSpaTableListFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix flag was disabled when the wrapper was
    // built; in that case the stored wrapper is returned.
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
    // Clones the inflater onto a component-aware wrapper so that views it inflates can take part
    // in injection.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
