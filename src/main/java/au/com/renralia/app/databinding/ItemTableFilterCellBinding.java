/*
 * Declares the typed handle for the table filter cell layout: a MaterialCardView and a TextView
 * held as final fields, plus static inflate and bind entry points for
 * R.layout.item_table_filter_cell. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemTableFilterCellBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardViewItem;

    @NonNull
    public final TextView tvFilterName;

    /**
     * ItemTableFilterCellBindingImpl passes slots 1 and 2 of its mapped bindings here, in this
     * order.
     */
    public ItemTableFilterCellBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, MaterialCardView cardViewItem, TextView tvFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewItem = cardViewItem;
        this.tvFilterName = tvFilterName;
    }

    @NonNull
    public static ItemTableFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTableFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTableFilterCellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_table_filter_cell, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTableFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTableFilterCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy.
        return (ItemTableFilterCellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_table_filter_cell, null, false, component);
    }

    public static ItemTableFilterCellBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTableFilterCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ItemTableFilterCellBinding)bind(component, view, R.layout.item_table_filter_cell);
    }

}
