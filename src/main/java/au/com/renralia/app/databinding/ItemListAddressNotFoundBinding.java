/*
 * Declares the typed holder for the "address not found" row: final references to the container,
 * the countryName text and the divider, plus two variables, a click listener and an
 * AddressSearchDataItem. The setters are abstract, so a concrete subclass decides how a change
 * leads to a rebind. The static inflate and bind methods load
 * R.layout.item_list_address_not_found, or attach it to an existing view, and return that subclass
 * through the binding library.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem;
import au.com.renralia.app.modules.member.account.address.search.AddressSearchListener;

public abstract class ItemListAddressNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final View divider;

  /**
   * Both variables are public fields read by the getters; setting them through the setters is what
   * lets the subclass schedule a rebind.
   */
  public AddressSearchListener mClickListener;

  public AddressSearchDataItem mItem;

  public ItemListAddressNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView countryName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countryName = countryName;
    this.divider = divider;
  }

  @Nullable
  public AddressSearchListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable AddressSearchListener clickListener);

  @Nullable
  public AddressSearchDataItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable AddressSearchDataItem item);

  @NonNull
  public static ItemListAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path ends
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached and the caller adds it to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_address_not_found, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemListAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_address_not_found, root, attachToRoot, component);
  }

  public static ItemListAddressNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAddressNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding to create for an existing view, and
    // the result is cast to this type.
    return (ItemListAddressNotFoundBinding)bind(component, view, R.layout.item_list_address_not_found);
  }
}
