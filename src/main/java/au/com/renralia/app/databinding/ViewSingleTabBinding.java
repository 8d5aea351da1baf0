/*
 * Binding over the single-tab layout, exposing a frame, a TabLayout strip and a ViewPager2 as
 * final fields. The subclass constructor sets these once from its mapped views. Every inflate and
 * bind overload ends at the view_single_tab resource. The shorter overloads supply
 * DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the view_single_tab layout: the tab strip, its frame and the pager of the tab group.
 */
public abstract class ViewSingleTabBinding extends ViewDataBinding {

    /**
     * The three views arrive already cast by the subclass in frame, tabs, pager order.
     * _localFieldCount goes to the base for observed fields, and the subclass passes 0.
     */
    public ViewSingleTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomBarRelativeNavView
        , com.google.android.material.tabs.TabLayout titleTabs
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarRelativeNavView = bottomBarRelativeNavView;
        this.titleTabs = titleTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public final android.widget.FrameLayout bottomBarRelativeNavView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout titleTabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public static ViewSingleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true. By LayoutInflater's
        // rules root may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSingleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSingleTabBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.view_single_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSingleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSingleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is built without a parent's layout params and returned
        // unattached.
        return ViewDataBinding.<ViewSingleTabBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.view_single_tab, null, false, component);
    }
    public static ViewSingleTabBinding bind(@NonNull View view) {
        // Looks up the default component and delegates, so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSingleTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from the view_single_tab layout; a view bound to another layout
        // would fail it.
        return (ViewSingleTabBinding)bind(component, view, au.com.renralia.app.R.layout.view_single_tab);
    }
}
