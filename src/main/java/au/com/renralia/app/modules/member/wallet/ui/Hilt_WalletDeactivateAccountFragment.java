/*
 * Injects a wallet screen's dependencies on attach and makes its context, inflated views and view
 * models resolve through a per-fragment Hilt component. Either onAttach overload lets the
 * authentication base attach first, then builds the context wrapper once, then injects once. The
 * component manager is built lazily on first use and kept for the instance's life. getContext, the
 * layout inflater and the view model factory all hand out component-backed objects instead of the
 * plain host ones.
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

import au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment;
import au.com.renralia.app.starframework.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects this fragment's members on attach and routes its context, layout inflater and
 * view model factory through a fragment-level component.
 */
public abstract class Hilt_WalletDeactivateAccountFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAuthenticationFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach and never cleared here, so the activity check in onAttach(Activity) can
     * compare against it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * This is set before the inject call, so repeated attach calls never inject twice.
     */
    private boolean injected = false;
    /**
     * Volatile so a thread that reads it non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * super.onAttach runs first so super.getContext() holds the host context when the wrapper is
     * built. If the base also dispatches to onAttach(Activity), the repeated steps below do
     * nothing because both are guarded.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. The inner check stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so this is the wrapper from an earlier attach,
        // or null on the first one, which passes the check.
        ContextWrapper contextWrapper = componentContext;
        // Fails if this instance was attached earlier to a different activity. Without this check
        // a retained fragment would keep the old wrapper, because it is never rebuilt.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    private void initializeComponentContext() {
        // The wrapper is built only once per instance. The fix flag is read at the same moment,
        // from the first attached context.
        if (componentContext == null) {
            // Uses super.getContext(), the raw host context; this class's getContext would call
            // back into this method.
            componentContext
                = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
                    disableGetContextFix =
                  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // The first call builds the component manager through generatedComponent(); the cast to
        // WalletDeactivateAccountFragment throws ClassCastException for any other subclass of this
        // base.
        if (!injected) {
            injected = true;
            ((WalletDeactivateAccountFragment_GeneratedInjector) generatedComponent()).injectWalletDeactivateAccountFragment((WalletDeactivateAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the fix flag is disabled. In that case the
        // wrapper from the first attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here when getContext is reached with a host context before onAttach
        // has built it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped, so view models this fragment asks for
        // can be supplied through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on every call, separate from componentContext, so inflated views
        // get a context that leads back to this fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, /* fragment= */ this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
