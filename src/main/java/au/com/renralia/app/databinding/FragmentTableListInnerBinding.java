/*
 * Declares the typed holder for the fragment_table_list_inner layout: a LinearLayout, the
 * full-screen error include exposed as its own binding, a RecyclerView and a TableList, all fixed
 * at construction. Each inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with that layout id. The shorter forms fill in DataBindingUtil's default component and,
 * when no parent is given, a null parent with attachToRoot false. The implementation passes the
 * local field count and the views through the constructor.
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
import au.com.renralia.app.starframework.ui.TableList;

public abstract class FragmentTableListInnerBinding extends ViewDataBinding {
    /**
     * Filled by the implementation from slot 0, the layout root.
     */
    @NonNull
    public final LinearLayout frameLayout;
    /**
     * Holds a binding, not a view, so the error screen's views and pending state are reached
     * through it.
     */
    @NonNull
    public final FragmentFullScreenErrorBinding fullScreenError;
    @NonNull
    public final RecyclerView recycleFiltersView;
    @NonNull
    public final TableList tableOuterList;

    /**
     * The implementation passes 1 as _localFieldCount, the one observed field being the error
     * include.
     */
    public FragmentTableListInnerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout frameLayout,
        FragmentFullScreenErrorBinding fullScreenError, RecyclerView recycleFiltersView,
        TableList tableOuterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.fullScreenError = fullScreenError;
        this.recycleFiltersView = recycleFiltersView;
        this.tableOuterList = tableOuterList;
    }

    @NonNull
    public static FragmentTableListInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTableListInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTableListInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload that takes a parent ends here, so the layout id appears once for
        // inflation with a parent.
        return inflateInternal(inflater, R.layout.fragment_table_list_inner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTableListInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached until the caller
        // adds it.
        return inflateInternal(inflater, R.layout.fragment_table_list_inner, null, false, component);
    }

    public static FragmentTableListInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTableListInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of a fragment_table_list_inner layout for the lookup and the
        // cast to line up.
        return (FragmentTableListInnerBinding) bind(component, view, R.layout.fragment_table_list_inner);
    }
}
