/*
 * Declares the views of the guest home layout as final fields for a subclass to fill: a
 * ComposeView, a divider, a NestedScrollView, a list container, two ImageViews and a
 * SwipeRefreshLayout. Static factories inflate or bind R.layout.fragment_guest_home. The short
 * overloads fill in the default component, and the single-argument inflate also fills in a null
 * parent and attachToRoot false. The root ConstraintLayout is not among the fields; callers reach
 * it through the base class's root view. No variables are declared, so there are no getters or
 * setters.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.renralia.app.R;

public abstract class FragmentGuestHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView guestHomeScroll;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView propertyHomeImage;

  @NonNull
  public final ImageView propertyHomeImageLogo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentGuestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, View divider, NestedScrollView guestHomeScroll,
      LinearLayout listContainer, ImageView propertyHomeImage, ImageView propertyHomeImageLogo,
      SwipeRefreshLayout swipeRefresh) {
    // Every view argument is stored once in a final field. The subclass constructor supplies them
    // after mapBindings has found them.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.divider = divider;
    this.guestHomeScroll = guestHomeScroll;
    this.listContainer = listContainer;
    this.propertyHomeImage = propertyHomeImage;
    this.propertyHomeImageLogo = propertyHomeImageLogo;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached, because this delegates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuestHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (FragmentGuestHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_home, root, attachToRoot, component);
  }

  public static FragmentGuestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guest_home.
    return (FragmentGuestHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_guest_home);
  }
}
