/*
 * Holds typed handles to the five views of the account_pin_fragment layout: two text views, a PIN
 * entry view, a scroll container and a primary button. It also provides static inflate and bind
 * entry points that resolve those views. The layout has no variables, so callers work with the
 * public view fields directly. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated Object-typed twin, which
 * calls the library with this layout's resource ID and casts the result.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.starframework.views.PinViewContent;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class AccountPinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountPinTitle;

  @NonNull
  public final StarPrimaryButton continueBtn;

  @NonNull
  public final TextView pinHeader;

  @NonNull
  public final PinViewContent pinViewContent;

  @NonNull
  public final ScrollView scroll;

  /**
   * The subclass passes the views already cast, in this parameter order, which differs from their
   * slot order in its ID table.
   */
  public AccountPinFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountPinTitle, StarPrimaryButton continueBtn,
      TextView pinHeader, PinViewContent pinViewContent, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPinTitle = accountPinTitle;
    this.continueBtn = continueBtn;
    this.pinHeader = pinHeader;
    this.pinViewContent = pinViewContent;
    this.scroll = scroll;
  }

  @NonNull
  public static AccountPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast fails at runtime if the library produces a binding of another type for this layout
    // ID.
    return (AccountPinFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_pin_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AccountPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; the default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root null there is no parent, so nothing is attached whatever attachToRoot says.
    return (AccountPinFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_pin_fragment, root, attachToRoot, bindingComponent);
  }

  public static AccountPinFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountPinFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountPinFragmentBinding)bind(bindingComponent, view, au.com.renralia.app.R.layout.account_pin_fragment);
  }
}
