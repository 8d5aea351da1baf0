/*
 * Exposes the alert bottom sheet's views and a ResultData variable, plus factories that inflate
 * star_alert_bottom_sheet_dialog or bind an existing view through ViewDataBinding. setData is
 * abstract and getData reads the protected data field. The value a caller passes reaches getData
 * only through the concrete class's setData storing it in that field. Before any setData call,
 * getData returns null.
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
import au.com.renralia.app.starframework.ui.model.ResultData;
import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarSecondaryButton;

public abstract class StarAlertBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetDialogDetailMsg;

  @NonNull
  public final TextView bottomSheetStatus;

  @NonNull
  public final StarPrimaryButton buttonPrimary;

  @NonNull
  public final StarSecondaryButton buttonSecondary;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Written only by subclasses. getData returns this field directly.
   */
  protected ResultData data;

  public StarAlertBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetDialogDetailMsg, TextView bottomSheetStatus,
      StarPrimaryButton buttonPrimary, StarSecondaryButton buttonSecondary,
      ImageView dialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDialogDetailMsg = bottomSheetDialogDetailMsg;
    this.bottomSheetStatus = bottomSheetStatus;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.dialogImage = dialogImage;
  }

  /**
   * Each concrete binding decides how the new value is stored and applied to the views.
   */
  public abstract void setData(@Nullable ResultData data);

  @Nullable
  public ResultData getData() {
    return data;
  }

  @NonNull
  public static StarAlertBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarAlertBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarAlertBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated sheet.
    // When it is true, the sheet is also added to it.
    return ViewDataBinding.<StarAlertBottomSheetDialogBinding>inflateInternal(inflater, R.layout.star_alert_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarAlertBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<StarAlertBottomSheetDialogBinding>inflateInternal(inflater, R.layout.star_alert_bottom_sheet_dialog, null, false, component);
  }

  /**
   * For a view already inflated from star_alert_bottom_sheet_dialog, using the default component.
   */
  public static StarAlertBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarAlertBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a star_alert_bottom_sheet_dialog layout.
    return (StarAlertBottomSheetDialogBinding)bind(component, view, R.layout.star_alert_bottom_sheet_dialog);
  }
}
