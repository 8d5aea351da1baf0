/*
 * Declares the typed handle for the layout_place_holder layout: four public view fields filled
 * once by the constructor, plus static factories that either inflate that layout or attach to an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_place_holder. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class LayoutPlaceHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final ImageView errorImageView;
    @NonNull
    public final FrameLayout errorLayout;
    @NonNull
    public final TextView errorTextView;

    /**
     * Subclasses must pass the views in this parameter order. Two of them are TextViews, so
     * swapping errorDescription and errorTextView would still compile but bind the wrong views.
     */
    public LayoutPlaceHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView errorDescription, ImageView errorImageView,
        FrameLayout errorLayout, TextView errorTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorDescription = errorDescription;
        this.errorImageView = errorImageView;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
    }

    /**
     * Inflates into root. With attachToRoot false, the parent only supplies layout parameters and
     * the caller adds the returned view.
     */
    @NonNull
    public static LayoutPlaceHolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return LayoutPlaceHolderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static LayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutPlaceHolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPlaceHolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // All inflation paths meet here, each passing the layout id explicitly.
        return (LayoutPlaceHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_place_holder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutPlaceHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_place_holder, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutPlaceHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPlaceHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutPlaceHolderBinding)bind(component, view, R.layout.layout_place_holder);
    }
}
