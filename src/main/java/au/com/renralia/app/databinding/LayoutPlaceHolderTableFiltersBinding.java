/*
 * Declares the typed handle for the layout_place_holder_table_filters layout, exposing a
 * LinearLayout and a RecyclerView as public fields set once by the constructor. The static inflate
 * and bind factories all resolve to R.layout.layout_place_holder_table_filters. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.renralia.app.R;

public abstract class LayoutPlaceHolderTableFiltersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutFilters;
    @NonNull
    public final RecyclerView recycleFiltersView;

    /**
     * Subclasses pass layoutFilters and then recycleFiltersView. The fields are final, so these
     * views stay fixed for the binding's whole life.
     */
    public LayoutPlaceHolderTableFiltersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layoutFilters, RecyclerView recycleFiltersView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFilters = layoutFilters;
        this.recycleFiltersView = recycleFiltersView;
    }

    /**
     * Inflates into root. If attachToRoot is false, root only provides layout parameters and the
     * caller adds the returned root view.
     */
    @NonNull
    public static LayoutPlaceHolderTableFiltersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return LayoutPlaceHolderTableFiltersBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static LayoutPlaceHolderTableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutPlaceHolderTableFiltersBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPlaceHolderTableFiltersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Every inflation path ends here with the layout id fixed.
        return (LayoutPlaceHolderTableFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_place_holder_table_filters, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPlaceHolderTableFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutPlaceHolderTableFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_place_holder_table_filters, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static LayoutPlaceHolderTableFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPlaceHolderTableFiltersBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutPlaceHolderTableFiltersBinding)bind(component, view, R.layout.layout_place_holder_table_filters);
    }
}
