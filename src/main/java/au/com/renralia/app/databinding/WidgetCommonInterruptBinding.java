/*
 * Exposes the single view of the common interrupt layout, a CommonErrorLayout, and provides static
 * factories that inflate the layout or attach to a view already inflated from it. The layout has
 * no bindable variables. Each factory variant without a component delegates to the one with a
 * component, using DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.CommonErrorLayout;

@SuppressWarnings("unchecked")
public abstract class WidgetCommonInterruptBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorLayout interruptErrorLayout;

  /**
   * The subclass supplies the error layout, which is the layout's root view.
   */
  public WidgetCommonInterruptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorLayout interruptErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interruptErrorLayout = interruptErrorLayout;
  }

  @NonNull
  public static WidgetCommonInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater.inflate: when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_common_interrupt and returns the binding created for its root.
    return ViewDataBinding.<WidgetCommonInterruptBinding>inflateInternal(inflater, R.layout.widget_common_interrupt, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonInterruptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned view.
    return ViewDataBinding.<WidgetCommonInterruptBinding>inflateInternal(inflater, R.layout.widget_common_interrupt, null, false, component);
  }

  /**
   * The view must be the root of a widget_common_interrupt layout.
   */
  public static WidgetCommonInterruptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonInterruptBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is cast to this type.
    return (WidgetCommonInterruptBinding)bind(component, view, R.layout.widget_common_interrupt);
  }
}
