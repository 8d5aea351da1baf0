/*
 * Declares the typed view holder for the widget_webview layout, exposing its text label, loader
 * container, root ConstraintLayout and WebView as fields. The static inflate and bind methods hand
 * inflation, or binding of an existing view, to ViewDataBinding using the R.layout.widget_webview
 * id. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

/**
 * Abstract: WidgetWebviewBindingImpl extends it and fills the four fields from the array of views
 * that mapBindings returns.
 */
public abstract class WidgetWebviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;

    @NonNull
    public final LinearLayout mainWebviewLoader;

    @NonNull
    public final ConstraintLayout webViewMain;

    @NonNull
    public final WebView webviewBase;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; WidgetWebviewBindingImpl passes 0
     * because the layout observes no fields.
     */
    public WidgetWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadingText, LinearLayout mainWebviewLoader, ConstraintLayout webViewMain,
            WebView webviewBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.mainWebviewLoader = mainWebviewLoader;
        this.webViewMain = webViewMain;
        this.webviewBase = webviewBase;
    }

    @NonNull
    public static au.com.renralia.app.databinding.WidgetWebviewBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // root may be null; when attachToRoot is true the inflated tree is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static au.com.renralia.app.databinding.WidgetWebviewBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<au.com.renralia.app.databinding.WidgetWebviewBinding>inflateInternal(inflater, R.layout.widget_webview, root, attachToRoot, component);
    }

    @NonNull
    public static au.com.renralia.app.databinding.WidgetWebviewBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static au.com.renralia.app.databinding.WidgetWebviewBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Uses a null root and attachToRoot false, so the view comes back detached and the caller
        // must add getRoot() to a parent itself.
        return ViewDataBinding.<au.com.renralia.app.databinding.WidgetWebviewBinding>inflateInternal(inflater, R.layout.widget_webview, null, false, component);
    }

    public static au.com.renralia.app.databinding.WidgetWebviewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static au.com.renralia.app.databinding.WidgetWebviewBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast assumes view is the root of a widget_webview layout; bind resolves the binding
        // from that layout id.
        return (au.com.renralia.app.databinding.WidgetWebviewBinding)bind(component, view, R.layout.widget_webview);
    }
}
