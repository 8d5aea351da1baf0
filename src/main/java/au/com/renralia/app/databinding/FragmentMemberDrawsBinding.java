/*
 * Exposes the views of the member draws layout: a swipe-refresh container, a scroll view, the main
 * and list layouts with their RecyclerView, a ComposeView for errors and a loading overlay. The
 * static inflate and bind methods create or attach a binding for R.layout.fragment_member_draws.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate,
 * so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor
 * only stores views that the subclass has already located.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.renralia.app.R;

public abstract class FragmentMemberDrawsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView drawsError;

  @NonNull
  public final LinearLayout drawsListLayout;

  @NonNull
  public final RecyclerView drawsListView;

  @NonNull
  public final LinearLayout drawsMainLayout;

  @NonNull
  public final RelativeLayout loadingDraw;

  @NonNull
  public final ConstraintLayout memberDraws;

  @NonNull
  public final NestedScrollView memberDrawsScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  /**
   * Views arrive positionally, so the parameter order must match the casts in the subclass
   * constructor. Swapping two views of the same type, such as drawsListLayout and drawsMainLayout,
   * would still compile but would bind the wrong view.
   */
  public FragmentMemberDrawsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView drawsError, LinearLayout drawsListLayout, RecyclerView drawsListView,
      LinearLayout drawsMainLayout, RelativeLayout loadingDraw, ConstraintLayout memberDraws,
      NestedScrollView memberDrawsScroll, SwipeRefreshLayout swipeRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawsError = drawsError;
    this.drawsListLayout = drawsListLayout;
    this.drawsListView = drawsListView;
    this.drawsMainLayout = drawsMainLayout;
    this.loadingDraw = loadingDraw;
    this.memberDraws = memberDraws;
    this.memberDrawsScroll = memberDrawsScroll;
    this.swipeRefresher = swipeRefresher;
  }

  @NonNull
  public static FragmentMemberDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller adds the
    // root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation runs through ViewDataBinding, so the returned object is the layout's concrete
    // binding with its views already mapped.
    return ViewDataBinding.<FragmentMemberDrawsBinding>inflateInternal(inflater, R.layout.fragment_member_draws, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberDrawsBinding>inflateInternal(inflater, R.layout.fragment_member_draws, null, false, component);
  }

  public static FragmentMemberDrawsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberDrawsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which concrete binding is built for the view.
    return (FragmentMemberDrawsBinding)bind(component, view, R.layout.fragment_member_draws);
  }
}
