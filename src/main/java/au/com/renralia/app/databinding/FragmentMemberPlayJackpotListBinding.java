/*
 * Holds typed references to the ComposeView, ConstraintLayout and AppToolbar of the
 * fragment_member_play_jackpot_list layout. Every inflate or bind call without a component passes
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, which builds the binding tied to that id. Its fields
 * are final and set once by the constructor from views the subclass has already resolved.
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

public abstract class FragmentMemberPlayJackpotListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * frameLayout is the ConstraintLayout field; the subclass fills it from the root slot.
   */
  public FragmentMemberPlayJackpotListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ConstraintLayout frameLayout,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentMemberPlayJackpotListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @NonNull
  public static FragmentMemberPlayJackpotListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view from this layout using the default component.
   */
  public static FragmentMemberPlayJackpotListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberPlayJackpotListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // All inflate overloads end here with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_play_jackpot_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMemberPlayJackpotListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (FragmentMemberPlayJackpotListBinding)bind(component, view, R.layout.fragment_member_play_jackpot_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberPlayJackpotListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and attach false leave the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_play_jackpot_list, null, false, component);
  }
}
