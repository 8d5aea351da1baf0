/*
 * Sets up Hilt field injection for an activity. The constructor registers a context-available
 * listener that calls inject() once. inject() casts the component of a lazily built
 * ActivityComponentManager to PingOneSsoWebActivity_GeneratedInjector and fills the activity's
 * fields. onCreate gives the manager's SavedStateHandleHolder the activity's default view-model
 * creation extras, and onDestroy clears the holder. Because inject() passes this as a
 * PingOneSsoWebActivity, the runtime object must be one, or the cast fails with
 * ClassCastException.
 */
package au.com.renralia.app.modules.member.account.webviews;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.com.renralia.app.starframework.BaseViewModel;
import au.com.renralia.app.starframework.StarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PingOneSsoWebActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * on the unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to at most once per instance, however many times inject() is called.
     */
    private boolean injected = false;

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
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
     * Creates a new component manager.
     */
    @NonNull
    public ActivityComponentManager createComponentManager() {
        // Called only once, from componentManager(), which caches the result, so an override here
        // decides the manager for the activity's whole life.
        return new ActivityComponentManager(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up after the context-available listener
        // has had its chance to inject.
        initSavedStateHandleHolder();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // When the application is not a Hilt component holder, savedStateHandleHolder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // Only an invalid holder is given this activity's default creation extras, so a
                // holder that is already valid keeps its existing extras.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null whenever the application check in initSavedStateHandleHolder failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // Inject the component when this activity is created.
        if (!injected) {
            // The flag is set before the injector runs, so a call back into inject() during
            // injection does nothing.
            injected = true;
            ((PingOneSsoWebActivity_GeneratedInjector) generatedComponent())
                    .injectPingOneSsoWebActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_PingOneSsoWebActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for a context because the component manager needs the activity's
        // application, which is not attached during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Every injector cast in inject() goes through this call, so it relies on
        // componentManager() having been built for this activity.
        return componentManager().generatedComponent();
    }

    @NonNull
    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, so view models that Hilt knows come from Hilt and
        // all others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
