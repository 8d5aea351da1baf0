/*
 * Declares the typed handle for the container_guest_home layout, which holds its
 * FragmentContainerView as navHostGuestHome, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import au.com.renralia.app.R;

public abstract class ContainerGuestHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostGuestHome;

  public ContainerGuestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostGuestHome) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor sets this once, and the final field never changes for the life of
    // the binding.
    this.navHostGuestHome = navHostGuestHome;
  }

  @NonNull
  public static ContainerGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a ContainerGuestHomeBinding; any
    // other type throws ClassCastException.
    return (ContainerGuestHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_guest_home, null, false, component);
  }

  @NonNull
  public static ContainerGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContainerGuestHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_guest_home, root, attachToRoot, component);
  }

  public static ContainerGuestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerGuestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContainerGuestHomeBinding) ViewDataBinding.bind(component, view, R.layout.container_guest_home);
  }
}
