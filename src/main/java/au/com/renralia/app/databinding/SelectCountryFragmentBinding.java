/*
 * Gives typed, final references to the views of the select_country_fragment layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * called without a component use DataBindingUtil's default component. The layout declares no
 * variables, so this binding only gives access to views.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.renralia.app.R;

public abstract class SelectCountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountNavigationBar;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Called by the concrete binding with views it has already cast, in this parameter order. Each
   * field is set once and never changes.
   */
  public SelectCountryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountNavigationBar, TextView barTitle, Button cancelButton,
      RecyclerView countryList, Button doneButton, ConstraintLayout frameLayout,
      EditText searchText, ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNavigationBar = accountNavigationBar;
    this.barTitle = barTitle;
    this.cancelButton = cancelButton;
    this.countryList = countryList;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.searchText = searchText;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the view is also added to root.
    return ViewDataBinding.<SelectCountryFragmentBinding>inflateInternal(inflater, R.layout.select_country_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<SelectCountryFragmentBinding>inflateInternal(inflater, R.layout.select_country_fragment, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from select_country_fragment, for example by a
   * fragment that inflated it directly.
   */
  public static SelectCountryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCountryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a select_country_fragment layout.
    return (SelectCountryFragmentBinding)bind(component, view, R.layout.select_country_fragment);
  }
}
