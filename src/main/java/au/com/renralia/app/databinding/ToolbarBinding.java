/*
 * Binding over the toolbar layout, whose only exposed view is the toolbar passed in by the
 * concrete subclass. Every static inflate and bind overload resolves to the same toolbar layout
 * resource. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated variants, which do the actual inflating or binding.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the toolbar layout: its root is the app toolbar.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * The toolbar arrives already cast by the subclass from its mapped view array.
     * _localFieldCount goes to the base for observed fields, and the subclass passes 0.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , au.com.renralia.app.starframework.ui.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public final au.com.renralia.app.starframework.ui.AppToolbar toolbar;

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; by LayoutInflater's rules root
        // may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent's layout params
        // and returned detached.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.toolbar, null, false, component);
    }
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from the toolbar layout; a view bound to another layout
        // would fail it.
        return (ToolbarBinding)bind(component, view, au.com.renralia.app.R.layout.toolbar);
    }
}
