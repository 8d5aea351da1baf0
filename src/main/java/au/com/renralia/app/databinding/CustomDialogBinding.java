/*
 * Declares the typed handle for the custom_dialog layout: a close ImageButton, the LinearLayout
 * customDialog, a WebView and the FrameLayout llTop, each held in a final field set once by a
 * subclass constructor. The static inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.custom_dialog, and the bind overloads lead to ViewDataBinding.bind. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout customDialog;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final FrameLayout llTop;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must place each
   * view in its matching slot.
   */
  public CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout customDialog, WebView dialogWebView, FrameLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.customDialog = customDialog;
    this.dialogWebView = dialogWebView;
    this.llTop = llTop;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root to supply layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
  }

  public static CustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found or built for this view to be a CustomDialogBinding.
    return (CustomDialogBinding) ViewDataBinding.bind(component, view, R.layout.custom_dialog);
  }
}
