/*
 * Declares the typed holder for the fragment_table_list_outer layout: a TabLayout, an AppToolbar
 * and a ViewPager2, all fixed at construction. The inflate overloads pass that layout id to
 * inflateInternal, and the bind overloads pass it to bind. The short forms fill in
 * DataBindingUtil's default component and, when no parent is given, a null parent with
 * attachToRoot false. There are no variables; the implementation supplies the views and a local
 * field count of 0.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTableListOuterBinding extends ViewDataBinding {
    /**
     * Filled by the implementation from slot 2, after the toolbar in slot 1.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The implementation passes 0 here because this layout observes no fields.
     */
    public FragmentTableListOuterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TabLayout tabLayout, AppToolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTableListOuterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTableListOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTableListOuterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload that takes a parent ends here, so the layout id is named once for
        // inflation with a parent.
        return inflateInternal(inflater, R.layout.fragment_table_list_outer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTableListOuterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return inflateInternal(inflater, R.layout.fragment_table_list_outer, null, false, component);
    }

    public static FragmentTableListOuterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTableListOuterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view has to be the root of a fragment_table_list_outer layout for the lookup and the
        // cast to line up.
        return (FragmentTableListOuterBinding) bind(component, view, R.layout.fragment_table_list_outer);
    }
}
