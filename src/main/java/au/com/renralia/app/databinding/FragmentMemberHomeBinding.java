/*
 * Holds the member home layout's views (a CoordinatorLayout, a SwipeRefreshLayout, a
 * NestedScrollView and a ComposeView) together with dashboardSummary, a nested
 * CollapsibleToolbarBinding. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_member_home. They fill in DataBindingUtil's default component where none is
 * given and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only
 * stores the views and the nested binding that a subclass has already prepared.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.renralia.app.R;

public abstract class FragmentMemberHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This field is a binding object, not a view; its own fields give access to that nested layout's
   * views.
   */
  @NonNull
  public final CollapsibleToolbarBinding dashboardSummary;

  @NonNull
  public final NestedScrollView memberHomeScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views and the nested binding arrive positionally from the subclass, so the argument order must
   * match the parameter list here.
   */
  public FragmentMemberHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, CoordinatorLayout coordinator,
      CollapsibleToolbarBinding dashboardSummary, NestedScrollView memberHomeScroll,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.coordinator = coordinator;
    this.dashboardSummary = dashboardSummary;
    this.memberHomeScroll = memberHomeScroll;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller adds the
    // root view later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberHomeBinding>inflateInternal(inflater, R.layout.fragment_member_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached for the caller to place.
    return ViewDataBinding.<FragmentMemberHomeBinding>inflateInternal(inflater, R.layout.fragment_member_home, null, false, component);
  }

  public static FragmentMemberHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for this layout id around the given view.
    return (FragmentMemberHomeBinding)bind(component, view, R.layout.fragment_member_home);
  }
}
