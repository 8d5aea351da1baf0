/*
 * Base binding for the base_activity_container layout. It holds final references to the root
 * ConstraintLayout and two FrameLayouts, one named container and one named bottomContainer. Its
 * static inflate and bind overloads create an instance by inflating the layout or by wrapping an
 * existing root view. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overloads that take one.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityContainerBinding extends ViewDataBinding {

    /**
     * Stores the three views that a concrete subclass passes in after mapping the layout.
     */
    public BaseActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout baseContainer
        , android.widget.FrameLayout bottomContainer
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.bottomContainer = bottomContainer;
        this.container = container;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseContainer;
    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseActivityContainerBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.base_activity_container, root, attachToRoot, component);
    }
    @NonNull
    public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root is unattached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<BaseActivityContainerBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.base_activity_container, null, false, component);
    }
    /**
     * Wraps an already inflated view, which is expected to be the root of base_activity_container.
     */
    public static BaseActivityContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding found for the view to belong to this layout.
        return (BaseActivityContainerBinding)bind(component, view, au.com.renralia.app.R.layout.base_activity_container);
    }
}
