/*
 * Exposes the premium-guest-experience layout's three views as final public fields: the
 * ConstraintLayout root, a ComposeView and the app toolbar. It also supplies static inflate and
 * bind entry points for the account_premium_guest_experience_fragment layout. The root itself is a
 * public field, frameLayout, so callers can reach it directly. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to its deprecated
 * Object-typed twin, which calls the library and casts the result.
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

import au.com.renralia.app.starframework.ui.AppToolbar;

public abstract class AccountPremiumGuestExperienceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ComposeView hostList;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * frameLayout receives the mapped root from slot 0, not a child view.
   */
  public AccountPremiumGuestExperienceFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout frameLayout, ComposeView hostList,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.hostList = hostList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AccountPremiumGuestExperienceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, does not attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPremiumGuestExperienceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast fails at runtime if the binding made for this layout ID is of another type.
    return (AccountPremiumGuestExperienceFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_premium_guest_experience_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AccountPremiumGuestExperienceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; whether the view is added to root depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPremiumGuestExperienceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AccountPremiumGuestExperienceFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_premium_guest_experience_fragment, root, attachToRoot, bindingComponent);
  }

  public static AccountPremiumGuestExperienceFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountPremiumGuestExperienceFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountPremiumGuestExperienceFragmentBinding)bind(bindingComponent, view, au.com.renralia.app.R.layout.account_premium_guest_experience_fragment);
  }
}
