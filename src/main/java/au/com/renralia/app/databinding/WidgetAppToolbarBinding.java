/*
 * Exposes the seven view handles of the app toolbar layout (three image buttons, two text views, a
 * keyline view and the Toolbar) without any bindable variables. It also provides static factories
 * that inflate the layout or attach to a view already inflated from it. The concrete subclass
 * fills the final fields once through the constructor. Each factory variant without a component
 * delegates to the one with a component, using DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

@SuppressWarnings("unchecked")
public abstract class WidgetAppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View keyline;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView webViewUrl;

  @NonNull
  public final Toolbar widgetToolbar;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  public WidgetAppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, View keyline, ImageButton shareButton,
      TextView titleLabel, TextView webViewUrl, Toolbar widgetToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.keyline = keyline;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
    this.webViewUrl = webViewUrl;
    this.widgetToolbar = widgetToolbar;
  }

  @NonNull
  public static WidgetAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater.inflate: when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_app_toolbar and returns the binding created for its root.
    return ViewDataBinding.<WidgetAppToolbarBinding>inflateInternal(inflater, R.layout.widget_app_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<WidgetAppToolbarBinding>inflateInternal(inflater, R.layout.widget_app_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a widget_app_toolbar layout.
   */
  public static WidgetAppToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the base bind method is cast to this type.
    return (WidgetAppToolbarBinding)bind(component, view, R.layout.widget_app_toolbar);
  }
}
