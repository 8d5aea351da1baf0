/*
 * Declares the views of the guest account layout as final fields: a ConstraintLayout root, a
 * ComposeView, a separator View and an AppToolbar. It also provides the static factories that
 * produce a binding for R.layout.fragment_guest_account. The shorter inflate and bind overloads
 * fill in the default component before delegating to inflateInternal or ViewDataBinding.bind. The
 * single-argument inflate also fills in a null parent and attachToRoot false. The layout declares
 * no variables, so there are no getters or setters.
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

public abstract class FragmentGuestAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ComposeView guestSettingsList;

  @NonNull
  public final View sectionSeparator;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentGuestAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout, ComposeView guestSettingsList, View sectionSeparator,
      AppToolbar toolbar) {
    // Each field is assigned once, from views the subclass constructor has already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guestSettingsList = guestSettingsList;
    this.sectionSeparator = sectionSeparator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the component normally set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // ViewGroup.
    return (FragmentGuestAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (FragmentGuestAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_account, root, attachToRoot, component);
  }

  public static FragmentGuestAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guest_account.
    return (FragmentGuestAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_guest_account);
  }
}
