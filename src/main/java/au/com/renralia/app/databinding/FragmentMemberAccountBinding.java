/*
 * Holds the member account layout's views (a ConstraintLayout root, a ComposeView for the settings
 * list and the app toolbar) and offers static ways to inflate that layout or bind an existing view
 * to it. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.fragment_member_account to
 * ViewDataBinding.inflateInternal, and bind forwards to ViewDataBinding's bind with the same
 * layout id. The subclass constructor picks each view from its mapped array and passes it in here.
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

public abstract class FragmentMemberAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ComposeView memberSettingsList;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Each view reference is set once here; the subclass must pass a view for every parameter in
   * this order.
   */
  public FragmentMemberAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout, ComposeView memberSettingsList,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.memberSettingsList = memberSettingsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_member_account, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached for the caller to place.
    return ViewDataBinding.<FragmentMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_member_account, null, false, component);
  }

  public static FragmentMemberAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberAccountBinding)bind(component, view, R.layout.fragment_member_account);
  }
}
