/*
 * Holds the web view and toolbar of the notifications web view layout as final fields and provides
 * the inflate and bind entry points that produce its binding. Each inflate overload funnels into
 * inflateInternal with R.layout.fragment_notifications_webview. The shorter forms fill in
 * DataBindingUtil's default component, or a null parent with attachToRoot false. The layout
 * declares no variables, so there are no setters.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationsWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView notificationWebview;
    @NonNull
    public final au.com.renralia.app.starframework.ui.AppToolbar toolbar;

    /**
     * The constructor stores the two views exactly as the caller passes them, web view first, then
     * toolbar.
     */
    public FragmentNotificationsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView notificationWebview
        , au.com.renralia.app.starframework.ui.AppToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationWebview = notificationWebview;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component; with attachToRoot true the result's root is added to root.
     */
    @NonNull
    public static FragmentNotificationsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotificationsWebviewBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_notifications_webview, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent.
     */
    @NonNull
    public static FragmentNotificationsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNotificationsWebviewBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_notifications_webview, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_notifications_webview, since the binding is
     * cast to this type.
     */
    public static FragmentNotificationsWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationsWebviewBinding)bind(component, view, au.com.renralia.app.R.layout.fragment_notifications_webview);
    }
}
