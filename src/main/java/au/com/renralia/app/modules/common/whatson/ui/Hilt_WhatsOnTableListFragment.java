/*
 * Base fragment that prepares dependency injection for WhatsOnTableListFragment when it attaches,
 * and routes its context, layout inflater and view-model factory through a fragment component.
 * Both onAttach overloads first build a wrapped context, which happens once, and then call inject,
 * which runs the injector once per instance. The component manager is created lazily with
 * double-checked locking and backs generatedComponent, which inject casts to the fragment's
 * injector interface. getContext and onGetLayoutInflater hand out wrapped contexts, so views and
 * lookups made through this fragment see the fragment component.
 */
package au.com.renralia.app.modules.common.whatson.ui;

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

public abstract class Hilt_WhatsOnTableListFragment<ChildViewModel extends BaseViewModel> extends TableListOuterBaseFragment<ChildViewModel> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully assigned manager or null,
   * never a partly built one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that, when both onAttach overloads run for the same attach, the fields are
   * injected only once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once a manager exists; the inner check stops two threads that
    // both saw null from each creating a manager.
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
    // A null wrapped context (first attach) passes; otherwise the earlier wrapper must belong to
    // the same activity, or the state check fails with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call wraps the context, so componentContext and disableGetContextFix stay
    // fixed for the life of this fragment object.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      WhatsOnTableListFragment_GeneratedInjector injector = (WhatsOnTableListFragment_GeneratedInjector) generatedComponent();
      injector.injectWhatsOnTableListFragment((WhatsOnTableListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super context is null and this returns null, unless the fix is disabled, in
    // which case it falls through and returns the wrapper cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's own default factory to Hilt's fragment factory, so view models
    // requested through this fragment go through Hilt's view-model lookup.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context, so views inflated for this fragment get a
    // context tied to its component.
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
  }
}
