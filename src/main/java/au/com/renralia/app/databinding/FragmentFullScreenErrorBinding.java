/*
 * Declares the views and the two string variables, error title and error body, of the full-screen
 * error layout, along with static factories that create its binding. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_full_screen_error. The shorter overloads fill in the
 * default component, and the single-argument form also fills in a null parent and attachToRoot
 * false. bind wraps a view that is already inflated. Setters are left to a subclass, so the
 * getters only return the last stored value.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class FragmentFullScreenErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fullScreenErrorLayout;

  /**
   * A nested binding for the included error layout rather than a plain view. The subclass forwards
   * title and body to it.
   */
  @NonNull
  public final LayoutErrorBinding includedLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Written by the subclass setter and read back by getErrorBody and during binding. It stays null
   * until set.
   */
  public String mErrorBody;

  public String mErrorTitle;

  public FragmentFullScreenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fullScreenErrorLayout, LayoutErrorBinding includedLayout,
      LinearLayout linearLayout2) {
    // The local field count passed here tells the base class how many observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenErrorLayout = fullScreenErrorLayout;
    this.includedLayout = includedLayout;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * Abstract so that the implementing class can record a dirty bit and request a rebind as well as
   * store the value.
   */
  public abstract void setErrorBody(@Nullable String errorBody);

  @Nullable
  public String getErrorBody() {
    return mErrorBody;
  }

  public abstract void setErrorTitle(@Nullable String errorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root of the returned binding is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFullScreenErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (FragmentFullScreenErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_error, root, attachToRoot, component);
  }

  public static FragmentFullScreenErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_full_screen_error.
    return (FragmentFullScreenErrorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_full_screen_error);
  }
}
