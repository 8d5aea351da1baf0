/*
 * Holds handles to the property-selection layout's toolbar, divider view and LinearLayout
 * container, and gives static inflate and bind entry points for account_property_select_fragment.
 * The layout has no variables, so the binding is only a typed set of views, which the subclass
 * passes in once through the constructor. Each default-component overload delegates to its
 * deprecated Object-typed twin, which calls the library with this layout's resource ID and casts
 * the result.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.starframework.ui.AppToolbar;

public abstract class AccountPropertySelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout selectProperty;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Arguments arrive in this order: the divider from slot 2, selectProperty from slot 3, and the
   * toolbar from slot 1.
   */
  public AccountPropertySelectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout selectProperty, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.selectProperty = selectProperty;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AccountPropertySelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPropertySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast fails at runtime if the library returns another binding type for this layout ID.
    return (AccountPropertySelectFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_property_select_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AccountPropertySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; attachToRoot alone decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPropertySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AccountPropertySelectFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_property_select_fragment, root, attachToRoot, bindingComponent);
  }

  public static AccountPropertySelectFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountPropertySelectFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountPropertySelectFragmentBinding)bind(bindingComponent, view, au.com.renralia.app.R.layout.account_property_select_fragment);
  }
}
