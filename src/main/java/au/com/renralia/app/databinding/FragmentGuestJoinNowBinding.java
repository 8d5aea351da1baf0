/*
 * Declares the views of the guest join-now layout and its two variables: a JoinSection offers
 * object and a title label string. It also provides static factories that inflate or bind
 * R.layout.fragment_guest_join_now. Variable setters are abstract, so an implementing class
 * decides how a new value reaches the views. The getters return the last stored value. The short
 * factory overloads fill in the default component, and the single-argument inflate also fills in a
 * null parent and attachToRoot false.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection;
import au.com.renralia.app.starframework.ui.AppToolbar;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentGuestJoinNowBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from views the subclass has looked
   * up.
   */
  @NonNull
  public final NestedScrollView guestJoinNowScroll;

  @NonNull
  public final TextView joinGuestDesc;

  @NonNull
  public final TextView joinGuestTitle;

  @NonNull
  public final ImageView offerHeaderImage;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Holds the last value given to setOffersData by the implementing class. It is null until set.
   */
  public JoinSection mOffersData;

  /**
   * Holds the last value given to setTitleLabel. It is null until set.
   */
  public String mTitleLabel;

  public FragmentGuestJoinNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView guestJoinNowScroll, TextView joinGuestDesc, TextView joinGuestTitle,
      ImageView offerHeaderImage, ConstraintLayout parentConstraintLayout,
      MaterialButton signUpButton, AppToolbar toolbar) {
    // The local field count tells the base class how many observed fields the implementing class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestJoinNowScroll = guestJoinNowScroll;
    this.joinGuestDesc = joinGuestDesc;
    this.joinGuestTitle = joinGuestTitle;
    this.offerHeaderImage = offerHeaderImage;
    this.parentConstraintLayout = parentConstraintLayout;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the implementation can record a dirty state and request a rebind along with
   * storing the value. It accepts null.
   */
  public abstract void setOffersData(@Nullable JoinSection OffersData);

  @Nullable
  public JoinSection getOffersData() {
    return mOffersData;
  }

  /**
   * Accepts null, like setOffersData.
   */
  public abstract void setTitleLabel(@Nullable String titleLabel);

  @Nullable
  public String getTitleLabel() {
    return mTitleLabel;
  }

  @NonNull
  public static FragmentGuestJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuestJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached, because this delegates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuestJoinNowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_join_now, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (FragmentGuestJoinNowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_join_now, root, attachToRoot, component);
  }

  public static FragmentGuestJoinNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestJoinNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guest_join_now.
    return (FragmentGuestJoinNowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_guest_join_now);
  }
}
