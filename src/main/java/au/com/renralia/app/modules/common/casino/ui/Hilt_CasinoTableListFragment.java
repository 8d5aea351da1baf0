/*
 * Base class that CasinoTableListFragment extends to add Hilt injection to
 * TableListOuterBaseFragment. When the fragment is attached, it wraps the host context in a Hilt
 * context wrapper tied to this fragment and then injects members through the fragment component.
 * The wrapper is built only once and is handed out by getContext(). The layout inflater is also
 * re-based on a fragment wrapper, so views inflated by this fragment can reach fragment-scoped
 * bindings. The component manager is created lazily behind a lock.
 */
package au.com.renralia.app.modules.common.casino.ui;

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

/**
 * Both onAttach overloads call initializeComponentContext() and then inject(), and both are
 * idempotent: the wrapper is only built while componentContext is null, and the injected flag
 * stops a second injection. The Activity overload first checks that any existing wrapper belongs
 * to the same activity. If the fragment is re-attached to another activity, checkState throws with
 * the message shown. getContext() returns null while the parent has no context unless the Hilt
 * flag disables that fix. Otherwise it returns the wrapper, building it if needed.
 * onGetLayoutInflater clones the parent inflater into a context that wraps both the inflater and
 * this fragment.
 */
public abstract class Hilt_CasinoTableListFragment<ChildViewModel extends BaseViewModel> extends TableListOuterBaseFragment<ChildViewModel> implements GeneratedComponentManagerHolder {  private ContextWrapper componentContext;  private boolean disableGetContextFix;  private volatile FragmentComponentManager componentManager;  private final Object componentManagerLock = new Object();  private boolean injected = false;  @CallSuper  @Override  public void onAttach(Context context) {    super.onAttach(context);    initializeComponentContext();    inject();  }  private void initializeComponentContext() {    if (componentContext == null) {      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());    }  }  @Override  public final FragmentComponentManager componentManager() {    if (componentManager == null) {      synchronized (componentManagerLock) {        if (componentManager == null) {          componentManager = createComponentManager();        }      }    }    return componentManager;  }  public FragmentComponentManager createComponentManager() {    return new FragmentComponentManager(this);  }  @CallSuper  @MainThread  @Override  public void onAttach(Activity activity) {    super.onAttach(activity);    ContextWrapper wrappedContext = componentContext;    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"        + " should not be retained.");    initializeComponentContext();    inject();  }  public void inject() {    if (!injected) {      injected = true;      ((CasinoTableListFragment_GeneratedInjector) generatedComponent()).injectCasinoTableListFragment(UnsafeCasts.<CasinoTableListFragment>unsafeCast(this));    }  }  @Override  public final Object generatedComponent() {
    // Delegates to componentManager(), which builds the FragmentComponentManager on the first
    // call.
    return componentManager().generatedComponent();
  }  @Override  public Context getContext() {    if (super.getContext() == null && !disableGetContextFix) {      return null;    }    initializeComponentContext();    return componentContext;  }  @Override  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {    return DefaultViewModelFactories.getFragmentFactory(      this, super.getDefaultViewModelProviderFactory());  }  @Override  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));  }}
