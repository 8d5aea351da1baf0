/*
 * Exposes the WebView and CommonErrorLayout of the signup_webview_fragment layout, plus inflate
 * and bind factories. Every overload ends in ViewDataBinding with this layout id and uses the
 * default component when none is given. There are no bound variables, so callers drive both views
 * directly.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.CommonErrorLayout;

public abstract class SignupWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorLayout errorLayout;

  @NonNull
  public final WebView webView;

  /**
   * Called by the concrete binding with the two views already cast. Both fields are set once here.
   */
  public SignupWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorLayout errorLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.webView = webView;
  }

  @NonNull
  public static SignupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to it.
    return ViewDataBinding.<SignupWebviewFragmentBinding>inflateInternal(inflater, R.layout.signup_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<SignupWebviewFragmentBinding>inflateInternal(inflater, R.layout.signup_webview_fragment, null, false, component);
  }

  /**
   * For a view already inflated from signup_webview_fragment.
   */
  public static SignupWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a signup_webview_fragment layout.
    return (SignupWebviewFragmentBinding)bind(component, view, R.layout.signup_webview_fragment);
  }
}
