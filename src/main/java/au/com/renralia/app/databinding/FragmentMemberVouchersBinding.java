/*
 * Holds typed references to nine views of the fragment_member_vouchers layout. These include a
 * SwipeRefreshLayout and a NestedScrollView, a RecyclerView for the list, a ComposeView for
 * errors, a loading RelativeLayout and a TextView. Calls without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which use ViewDataBinding's
 * inflateInternal or bind with this layout's id. The constructor only stores the views it
 * receives, so the subclass that builds this binding must resolve every view and pass them in the
 * declared order.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class FragmentMemberVouchersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingVouchers;

  @NonNull
  public final ConstraintLayout memberVouchers;

  @NonNull
  public final NestedScrollView memberVouchersScroll;

  @NonNull
  public final SwipeRefreshLayout voucherSwipeLoader;

  @NonNull
  public final ComposeView vouchersError;

  @NonNull
  public final LinearLayout vouchersListLayout;

  @NonNull
  public final RecyclerView vouchersListView;

  @NonNull
  public final LinearLayout vouchersMainLayout;

  @NonNull
  public final TextView vouchersValidAt;

  /**
   * Nine views follow the local field count, in the same order as the fields above; a subclass
   * passing them by position must keep this order.
   */
  public FragmentMemberVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingVouchers, ConstraintLayout memberVouchers,
      NestedScrollView memberVouchersScroll, SwipeRefreshLayout voucherSwipeLoader,
      ComposeView vouchersError, LinearLayout vouchersListLayout, RecyclerView vouchersListView,
      LinearLayout vouchersMainLayout, TextView vouchersValidAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingVouchers = loadingVouchers;
    this.memberVouchers = memberVouchers;
    this.memberVouchersScroll = memberVouchersScroll;
    this.voucherSwipeLoader = voucherSwipeLoader;
    this.vouchersError = vouchersError;
    this.vouchersListLayout = vouchersListLayout;
    this.vouchersListView = vouchersListView;
    this.vouchersMainLayout = vouchersMainLayout;
    this.vouchersValidAt = vouchersValidAt;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMemberVouchersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentMemberVouchersBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout, because the deprecated bind casts its result to this
   * type.
   */
  public static FragmentMemberVouchersBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberVouchersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Every inflate overload reaches this call, and the layout id decides which binding is
    // created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_vouchers, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMemberVouchersBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // A view from another layout yields a binding that does not fit this cast.
    return (FragmentMemberVouchersBinding)bind(component, view, R.layout.fragment_member_vouchers);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberVouchersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attach false means the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_vouchers, null, false, component);
  }
}
