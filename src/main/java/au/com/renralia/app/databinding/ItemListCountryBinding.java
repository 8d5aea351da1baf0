/*
 * Declares the holder for a country row. It exposes the container, the name and dial-code
 * TextViews, the divider and the selected-state image, plus one Country variable. setItem is
 * abstract and left to the concrete subclass. The static inflate and bind overloads load
 * R.layout.item_list_country, or attach it to an existing view, and return that subclass through
 * the binding library.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.common.Country;

public abstract class ItemListCountryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView dialCode;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Read by getItem. Assign it through setItem, since writing the field directly does not mark the
   * binding as changed.
   */
  public Country mItem;

  public ItemListCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView countryName, TextView dialCode, View divider,
      ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countryName = countryName;
    this.dialCode = dialCode;
    this.divider = divider;
    this.selectedImage = selectedImage;
  }

  @Nullable
  public Country getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Country item);

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so every
    // path reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller adds the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_country, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_country, root, attachToRoot, component);
  }

  public static ItemListCountryBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListCountryBinding)bind(component, view, R.layout.item_list_country);
  }
}
