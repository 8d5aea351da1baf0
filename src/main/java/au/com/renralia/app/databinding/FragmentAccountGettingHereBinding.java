/*
 * Declares the typed handle for fragment_account_getting_here: a ComposeView, a divider View, the
 * ConstraintLayout frameLayout and an AppToolbar, each stored once in a final field by the
 * subclass constructor. Callers get an instance from the static inflate or bind overloads. These
 * pass R.layout.fragment_account_getting_here to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;

public abstract class FragmentAccountGettingHereBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * View arguments follow field-name order. Because divider is typed as a plain View, a view
   * passed in the wrong position there would not be caught by the type system.
   */
  public FragmentAccountGettingHereBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, View divider, ConstraintLayout frameLayout,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAccountGettingHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountGettingHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAccountGettingHereBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_getting_here,
        null, false, component);
  }

  @NonNull
  public static FragmentAccountGettingHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountGettingHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated root.
    return (FragmentAccountGettingHereBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_getting_here,
        root, attachToRoot, component);
  }

  public static FragmentAccountGettingHereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountGettingHereBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding obtained for this view is of another type.
    return (FragmentAccountGettingHereBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account_getting_here);
  }
}
