/*
 * Declares the binding for layout_modal_bottom_sheet_loc_push. It exposes the layout's close and
 * header images, title and two body text views, primary and secondary buttons, and header
 * container as final fields, with no bindable variables. Callers set text and listeners on these
 * views directly. Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.layout_modal_bottom_sheet_loc_push. When no component is given, the overloads pass
 * DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarSecondaryButton;

public abstract class LayoutModalBottomSheetLocPushBinding extends ViewDataBinding {
  /**
   * Marked non-null because the constructor receives each view already found in the inflated
   * layout.
   */
  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final StarSecondaryButton maybeLaterBtn;

  @NonNull
  public final StarPrimaryButton sheetBtn;

  @NonNull
  public final ImageView sheetImage;

  @NonNull
  public final TextView sheetText;

  @NonNull
  public final TextView sheetText2;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final LinearLayout welcomeHeader;

  /**
   * Stores each view once. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public LayoutModalBottomSheetLocPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closePopup, StarSecondaryButton maybeLaterBtn,
      StarPrimaryButton sheetBtn, ImageView sheetImage, TextView sheetText, TextView sheetText2,
      TextView sheetTitle, LinearLayout welcomeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopup = closePopup;
    this.maybeLaterBtn = maybeLaterBtn;
    this.sheetBtn = sheetBtn;
    this.sheetImage = sheetImage;
    this.sheetText = sheetText;
    this.sheetText2 = sheetText2;
    this.sheetTitle = sheetTitle;
    this.welcomeHeader = welcomeHeader;
  }

  @NonNull
  public static LayoutModalBottomSheetLocPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated sheet is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModalBottomSheetLocPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModalBottomSheetLocPushBinding>inflateInternal(inflater, R.layout.layout_modal_bottom_sheet_loc_push, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModalBottomSheetLocPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModalBottomSheetLocPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the sheet
    // is attached.
    return ViewDataBinding.<LayoutModalBottomSheetLocPushBinding>inflateInternal(inflater, R.layout.layout_modal_bottom_sheet_loc_push, null, false, component);
  }

  public static LayoutModalBottomSheetLocPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModalBottomSheetLocPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding an existing view inflated from this layout.
    return (LayoutModalBottomSheetLocPushBinding)bind(component, view, R.layout.layout_modal_bottom_sheet_loc_push);
  }
}
