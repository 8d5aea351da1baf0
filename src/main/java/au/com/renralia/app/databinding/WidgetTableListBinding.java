/*
 * Binds the widget_table_list layout: an included placeholder binding for the error state, a
 * ComposeView for the list and a RelativeLayout loading overlay. The short inflate and bind
 * overloads add DataBindingUtil's default component. The deprecated Object-typed overloads then
 * inflate or bind R.layout.widget_table_list through ViewDataBinding. errorPlaceHolder is a
 * binding, not a view, so its views are reached through its own fields or getRoot().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class WidgetTableListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPlaceHolderBinding errorPlaceHolder;

  @NonNull
  public final ComposeView tableList;

  @NonNull
  public final RelativeLayout tableListLoading;

  /**
   * The subclass supplies these already located. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  public WidgetTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlaceHolderBinding errorPlaceHolder, ComposeView tableList,
      RelativeLayout tableListLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPlaceHolder = errorPlaceHolder;
    this.tableList = tableList;
    this.tableListLoading = tableListLoading;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static WidgetTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static WidgetTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from widget_table_list, including its included placeholder.
   */
  public static WidgetTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.widget_table_list and returns the binding that the library
    // has registered for that layout.
    return ViewDataBinding.<WidgetTableListBinding>inflateInternal(inflater, R.layout.widget_table_list, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WidgetTableListBinding>inflateInternal(inflater, R.layout.widget_table_list, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetTableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the cast holds only for a view inflated from
    // widget_table_list.
    return (WidgetTableListBinding)bind(component, view, R.layout.widget_table_list);
  }
}
