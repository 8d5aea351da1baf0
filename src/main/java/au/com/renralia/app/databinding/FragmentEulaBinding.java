/*
 * Declares the typed handle for fragment_eula: an agree StarPrimaryButton, a CheckBox, a divider
 * View, a LinearLayout and a WebView, each kept in a final field set once by the subclass
 * constructor. The static inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.fragment_eula, and the bind overloads resolve to ViewDataBinding.bind. The
 * component-less forms supply DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class FragmentEulaBinding extends ViewDataBinding {
  @NonNull
  public final StarPrimaryButton agreeButton;

  @NonNull
  public final CheckBox checkBoxEULA;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are in field-name order. The five views must arrive in these positions, since
   * divider, typed as a plain View, accepts any view.
   */
  public FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarPrimaryButton agreeButton, CheckBox checkBoxEULA, View divider, LinearLayout linearLayout1,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.checkBoxEULA = checkBoxEULA;
    this.divider = divider;
    this.linearLayout1 = linearLayout1;
    this.webView = webView;
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEulaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eula, null, false, component);
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEulaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, component);
  }

  public static FragmentEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding obtained for this view is not a
    // FragmentEulaBinding.
    return (FragmentEulaBinding) ViewDataBinding.bind(component, view, R.layout.fragment_eula);
  }
}
