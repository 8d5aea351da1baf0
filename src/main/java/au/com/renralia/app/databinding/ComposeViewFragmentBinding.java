/*
 * Gives typed access to the compose_view_fragment layout, whose one referenced view is a
 * ComposeView for hosting Compose UI; the layout has no bindable variables. Instances come from
 * the inflate overloads, which inflate that layout through ViewDataBinding, or from bind on an
 * existing view. Each path uses the default binding component unless one is supplied.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public ComposeViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the ComposeView reference is fixed here once for the life of the
    // binding.
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, through the overload that passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.compose_view_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.compose_view_fragment, null, false, component);
  }

  public static ComposeViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from compose_view_fragment and casts the
    // result to this type.
    return (ComposeViewFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.compose_view_fragment);
  }
}
