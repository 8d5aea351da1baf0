/*
 * Sets up Hilt field injection for a fragment. On attach, the host context is wrapped once in a
 * component-aware ContextWrapper. inject() then casts the lazily built FragmentComponentManager's
 * component to PingOneSsoWebFragment_GeneratedInjector and fills the fragment's fields a single
 * time. getContext() and onGetLayoutInflater() return contexts built on that wrapper, so lookups
 * and inflated views reach the fragment's component. The attach check requires the fragment to
 * stay with one activity across attaches.
 */
package au.com.renralia.app.modules.member.account.webviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_PingOneSsoWebFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseAccountFragment<Binding, ViewModel>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. After that the same wrapper is reused, even across later detach
     * and attach.
     */
    @Nullable
    private ContextWrapper componentContext;

    /**
     * Volatile for the double-checked creation in componentManager().
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Read once from a Hilt flag at first attach. When true, getContext() keeps returning the
     * wrapper after the fragment is detached.
     */
    private boolean disableGetContextFix;

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation. The inner check stops two racing callers
        // from building two managers.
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
     * Creates the component manager.
     */
    @NonNull
    public FragmentComponentManager createComponentManager() {
        // Only called the first time componentManager() finds no manager, so an override decides
        // the manager for this fragment's life.
        return new FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper kept from an earlier attach must resolve to this same activity. Attaching to a
        // different one throws IllegalStateException, because the wrapper and component would
        // still point at the old activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads reach the same two steps. The null check in
        // initializeComponentContext and the injected flag make repeating them harmless.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both as they
        // are.
        if (componentContext == null) {
            // super.getContext() bypasses this class's override, which would otherwise call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* base= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Inject the component when this fragment is attached.
        if (!injected) {
            // The flag is set before injecting, so re-entry during injection is ignored.
            injected = true;
            ((PingOneSsoWebFragment_GeneratedInjector) generatedComponent())
                    .injectPingOneSsoWebFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Worked case: after detach, super.getContext() is null. With the fix enabled (flag false)
        // this returns null like a plain fragment. With the flag true it falls through and returns
        // the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper if getContext() is called with a live host context before onAttach
        // has run.
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around its own context, so views it inflates see this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /* base= */ this));
    }
}
