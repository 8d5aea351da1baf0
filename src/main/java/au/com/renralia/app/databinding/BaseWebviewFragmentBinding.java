/*
 * Typed access to the web view of base_webview_fragment, plus ways to obtain the binding. The
 * inflate overloads inflate that layout by resource id through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. The concrete
 * subclass supplies webView from the views mapBindings found.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the base_webview_fragment layout: one WebView.
 */
public abstract class BaseWebviewFragmentBinding extends ViewDataBinding {

    public BaseWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned, so the field always refers to the view found when
        // the binding was made.
        this.webView = webView;
    }

    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when it is false root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseWebviewFragmentBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.base_webview_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return ViewDataBinding.<BaseWebviewFragmentBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.base_webview_fragment, null, false, component);
    }
    public static BaseWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by this layout's id, so view is expected to be the root of
        // base_webview_fragment.
        return (BaseWebviewFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.base_webview_fragment);
    }
}
