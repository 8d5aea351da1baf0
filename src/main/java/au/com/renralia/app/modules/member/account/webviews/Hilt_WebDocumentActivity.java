/*
 * Sets up Hilt field injection for a document activity. A context-available listener registered in
 * the constructor calls inject(). That call builds the ActivityComponentManager on first use and
 * passes the activity to WebDocumentActivity_GeneratedInjector. After super.onCreate, the
 * manager's SavedStateHandleHolder is filled with default creation extras if it is invalid.
 * onDestroy clears it. The runtime object must be a WebDocumentActivity for the unchecked cast in
 * inject() to succeed.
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

public abstract class Hilt_WebDocumentActivity<Binding extends ViewDataBinding, ChildViewModel extends BaseViewModel> extends StarBaseActivity<Binding, ChildViewModel>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * True after the first inject(). Later calls return at once.
     */
    private boolean injected = false;

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        // The first null test skips locking on later calls. The second, under the lock, lets only
        // one thread create the manager.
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
        // The manager keeps this activity so it can build the component from it later.
        // componentManager() calls this at most once.
        return new ActivityComponentManager(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate so the holder is prepared once the base class has finished
        // creating the activity.
        initSavedStateHandleHolder();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Skipped unless the application holds a Hilt component. In that case the holder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // A holder that reports itself invalid gets this activity's default creation
                // extras. A valid one is left unchanged.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initSavedStateHandleHolder left the holder unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // Inject the component when this activity is created.
        if (!injected) {
            // Marked before calling the injector, so nested calls cannot inject a second time.
            injected = true;
            ((WebDocumentActivity_GeneratedInjector) generatedComponent())
                    .injectWebDocumentActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_WebDocumentActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferred to context availability because the manager needs the application, which the
        // activity lacks while its constructor runs.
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
        // inject() depends on this returning a component that implements
        // WebDocumentActivity_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    @NonNull
    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles the view models it knows and delegates every other view
        // model to the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
