/*
 * Hooks BottomNavMenuDialogFragment into dependency injection. On attach, the base class attaches
 * first. This class then builds a context wrapper over the host context once, and it injects the
 * fragment through the component that componentManager creates on first use. The same component
 * backs getContext, the default view model factory and the layout inflater, so views and view
 * models made for this fragment can reach its bindings. The wrapper and the injected flag are
 * never reset, so a later attach reuses them.
 */
package au.com.renralia.app.modules.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.starframework.ui.dialog.BaseBottomSheetDialogFragment;
import androidx.databinding.ViewDataBinding;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects BottomNavMenuDialogFragment on attach and wraps its context (the form Hilt generates).
 */
public abstract class Hilt_BottomNavMenuDialogFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBottomSheetDialogFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never cleared; later attaches and getContext return this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context once, together with the wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so outside code that synchronizes on the fragment cannot hold up
   * creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that fields are filled only once, even though both onAttach overloads
   * call inject().
   */
  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    // Runs first so that super.getContext() returns the host context the wrapper is built on.
    super.onAttach(activity);
    // Read before initializeComponentContext, because that call would fill the field and the check
    // could no longer tell whether an earlier wrapper existed. On first attach it is null and the
    // check passes.
    ContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only to the same activity. A fragment retained into a different
    // activity would keep a component bound to the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload makes no activity check. A repeat call keeps the first wrapper and skips
    // injection.
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so other threads see a manager that is fully
    // built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is not final, so a subclass can supply its own manager; it runs
          // only while the lock is held.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is turned off. When it is off, the stored wrapper
    // is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Casts the component to the fragment's injector interface and this to
    // BottomNavMenuDialogFragment, and that call fills the subclass's fields.
    if (!injected) {
      injected = true;
      ((BottomNavMenuDialogFragment_GeneratedInjector) generatedComponent()).injectBottomNavMenuDialogFragment(UnsafeCasts.<BottomNavMenuDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models handled by Hilt are built from the component.
    // Other view models go to the parent factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The parent's inflater is taken first, so whatever it set up is kept in the clone.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper that carries this fragment's component, so views
    // inflated through it can reach fragment bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
