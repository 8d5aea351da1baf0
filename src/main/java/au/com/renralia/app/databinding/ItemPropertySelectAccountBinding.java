/*
 * Declares the typed handle for the account-select row layout: three final view references set
 * once by the constructor, plus static inflate and bind entry points for
 * R.layout.item_property_select_account. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPropertySelectAccountBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView propertyName;

    @NonNull
    public final ImageView selectedImage;

    /**
     * The views are stored in parameter order. ItemPropertySelectAccountBindingImpl passes its
     * slots 3, 1 and 2 here, in that order.
     */
    public ItemPropertySelectAccountBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View divider, TextView propertyName,
                                               ImageView selectedImage) {
        // The local field count goes straight to ViewDataBinding. The Impl passes 0, since nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.propertyName = propertyName;
        this.selectedImage = selectedImage;
    }

    /**
     * root and attachToRoot reach inflateInternal unchanged through the overload below.
     */
    @NonNull
    public static ItemPropertySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPropertySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPropertySelectAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.item_property_select_account, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPropertySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPropertySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ItemPropertySelectAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.item_property_select_account, null, false, component);
    }

    public static ItemPropertySelectAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPropertySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this view is not of this
        // type.
        return (ItemPropertySelectAccountBinding)bind(component, view, au.com.renralia.app.R.layout.item_property_select_account);
    }

}
