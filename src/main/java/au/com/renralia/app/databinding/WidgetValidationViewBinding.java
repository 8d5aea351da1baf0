/*
 * Binds the widget_validation_view layout: an error-message TextView and a validation icon
 * ImageView, both driven by one ValidationModel variable. The model is kept in mValidationModel
 * behind a getter and an abstract setter, and the subclass turns each set into an update of both
 * views. WidgetTextFieldBindingImpl includes this binding and feeds it through setValidationModel.
 * The factories inflate or bind R.layout.widget_validation_view, in the same way as the other
 * bindings.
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
import au.com.renralia.app.modules.member.account.common.ValidationModel;

public abstract class WidgetValidationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView validateIcon;

  /**
   * Last model passed to setValidationModel. Writing it directly skips the dirty flag, so neither
   * view updates.
   */
  public ValidationModel mValidationModel;

  /**
   * _localFieldCount sizes the observed-field table. The subclass passes 0.
   */
  public WidgetValidationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ImageView validateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.validateIcon = validateIcon;
  }

  /**
   * The implementation marks the model dirty and schedules a rebind that refreshes both the
   * message and the icon.
   */
  public abstract void setValidationModel(@Nullable ValidationModel validationModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  @Nullable
  public ValidationModel getValidationModel() {
    return mValidationModel;
  }

  /**
   * attachToRoot decides whether the tree joins root or only takes its layout parameters.
   */
  @NonNull
  public static WidgetValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetValidationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from widget_validation_view. The text field binding creates its nested
   * instance through an include instead.
   */
  public static WidgetValidationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.widget_validation_view and returns the binding that the
    // library has registered for it.
    return ViewDataBinding.<WidgetValidationViewBinding>inflateInternal(inflater, R.layout.widget_validation_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WidgetValidationViewBinding>inflateInternal(inflater, R.layout.widget_validation_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetValidationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the cast holds only for a view from
    // widget_validation_view.
    return (WidgetValidationViewBinding)bind(component, view, R.layout.widget_validation_view);
  }
}
