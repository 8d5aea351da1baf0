/*
 * Base class that wires BarsClubsTableListFragment into Hilt: on either onAttach it wraps the host
 * context with a context tied to this fragment and then injects the fragment's fields, at most
 * once. The component manager is created lazily with double-checked locking. getContext and
 * onGetLayoutInflater both hand out the wrapped context, and the default ViewModel factory is
 * replaced by Hilt's. initializeComponentContext runs before inject on both attach paths.
 */
package au.com.renralia.app.modules.common.barsclubs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarsClubsTableListFragment<ChildViewModel extends BaseViewModel> extends TableListOuterBaseFragment<ChildViewModel> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager assigned by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists; the inner
    // check stops two threads that both passed the outer check from creating two managers.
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
   * Read once from the host context; when true, getContext skips the early null return for a
   * detached fragment and returns componentContext.
   */
  private boolean disableGetContextFix;

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Hilt fragments must not be re-attached to a different activity
    ContextWrapper wrappedActivity = componentContext;
    // Passes when no wrapper exists yet or the wrapper's activity is this same activity; otherwise
    // it throws with the message below.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) ==
                activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper tied to this fragment, so views inflated with it receive
    // that context instead of the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // The wrapper is built only once; later attaches keep the first one, which is what the check
    // in onAttach(Activity) compares against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Keeps the platform rule that a detached fragment has no context, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing; the
      // cast holds because the generated component injects BarsClubsTableListFragment, the
      // subclass this base serves.
      injected = true;
      ((BarsClubsTableListFragment_GeneratedInjector) generatedComponent()).injectBarsClubsTableListFragment(UnsafeCasts.<BarsClubsTableListFragment>unsafeCast(this));
    }
  }

  private ContextWrapper componentContext;

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt can create view models from its map and use the
    // default factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
