/*
 * Holds typed references to five views of the fragment_member_offers_list layout: a loading
 * RelativeLayout, two LinearLayouts and two ComposeViews. Calls without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which use ViewDataBinding's
 * inflateInternal or bind with this layout's id. The layout root is not exposed here. The
 * constructor only stores the views, so the subclass must resolve each one, matched by position,
 * before calling it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class FragmentMemberOffersListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingOffers;

  @NonNull
  public final LinearLayout offersAvailable;

  @NonNull
  public final ComposeView offersError;

  @NonNull
  public final LinearLayout offersListLayout;

  @NonNull
  public final ComposeView offersListView;

  /**
   * Argument order matters: the subclass passes views by position, so a swap would put a view in
   * the wrong field.
   */
  public FragmentMemberOffersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingOffers, LinearLayout offersAvailable,
      ComposeView offersError, LinearLayout offersListLayout, ComposeView offersListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOffers = loadingOffers;
    this.offersAvailable = offersAvailable;
    this.offersError = offersError;
    this.offersListLayout = offersListLayout;
    this.offersListView = offersListView;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMemberOffersListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberOffersListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout; the cast in the deprecated bind depends on it.
   */
  public static FragmentMemberOffersListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberOffersListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Every inflate overload reaches this call, and the layout id here picks the concrete binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_offers_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMemberOffersListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentMemberOffersListBinding)bind(component, view, R.layout.fragment_member_offers_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberOffersListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_offers_list, null, false, component);
  }
}
