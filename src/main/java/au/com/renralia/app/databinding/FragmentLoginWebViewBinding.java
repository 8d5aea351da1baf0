/*
 * Declares the view fields of the login web-view layout (a loading overlay, a container and the
 * WebView) and the static entry points that create or attach a binding for that layout. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those deprecated overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_login_web_view. bind works the same way
 * for a view that is already inflated, and the concrete subclass supplies the views to the
 * constructor.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class FragmentLoginWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout theStarWebViewLayout;

  @NonNull
  public final WebView theStarWebViewLogin;

  /**
   * Views arrive positionally from the subclass and are stored in final fields, so they stay fixed
   * for the binding's lifetime.
   */
  public FragmentLoginWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loading, RelativeLayout theStarWebViewLayout, WebView theStarWebViewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.theStarWebViewLayout = theStarWebViewLayout;
    this.theStarWebViewLogin = theStarWebViewLogin;
  }

  @NonNull
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWebViewBinding>inflateInternal(inflater, R.layout.fragment_login_web_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the inflated root detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentLoginWebViewBinding>inflateInternal(inflater, R.layout.fragment_login_web_view, null, false, component);
  }

  public static FragmentLoginWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginWebViewBinding)bind(component, view, R.layout.fragment_login_web_view);
  }
}
