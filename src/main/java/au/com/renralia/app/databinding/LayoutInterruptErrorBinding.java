/*
 * Declares the binding for layout_interrupt_error. It exposes the body text, title text, logo
 * image and primary button views as final fields and declares no bindable variables. Each static
 * inflate and bind overload ends in inflateInternal or bind with R.layout.layout_interrupt_error.
 * When no component is given, the overloads pass DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class LayoutInterruptErrorBinding extends ViewDataBinding {
  /**
   * All four views are final and set once in the constructor. Callers fill them directly because
   * the layout binds no data.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final StarPrimaryButton errorLayoutButton;

  @NonNull
  public final ImageView errorLogo;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public LayoutInterruptErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, StarPrimaryButton errorLayoutButton, ImageView errorLogo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.errorLayoutButton = errorLayoutButton;
    this.errorLogo = errorLogo;
    this.title = title;
  }

  @NonNull
  public static LayoutInterruptErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInterruptErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInterruptErrorBinding>inflateInternal(inflater, R.layout.layout_interrupt_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInterruptErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInterruptErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied until the view is
    // attached.
    return ViewDataBinding.<LayoutInterruptErrorBinding>inflateInternal(inflater, R.layout.layout_interrupt_error, null, false, component);
  }

  public static LayoutInterruptErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterruptErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout and casts the result to this type.
    return (LayoutInterruptErrorBinding)bind(component, view, R.layout.layout_interrupt_error);
  }
}
