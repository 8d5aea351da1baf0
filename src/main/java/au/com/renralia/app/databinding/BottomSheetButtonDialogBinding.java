/*
 * Gives typed access to a bottom-sheet dialog layout with a primary and a secondary button, an
 * icon, a progress bar and a wallet container, plus one bindable content item. Callers get an
 * instance in one of two ways: an inflate overload, which inflates bottom_sheet_button_dialog, or
 * bind on a view that is already inflated. Both paths go through ViewDataBinding with a binding
 * component, using the default component when none is passed. The concrete subclass implements
 * setContent. It stores the item in mContent and schedules a rebind that writes the item's title
 * and description into text views.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;
import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarSecondaryButton;

public abstract class BottomSheetButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final StarPrimaryButton bottomSheetButton;

  @NonNull
  public final ImageView bottomSheetIcon;

  @NonNull
  public final StarSecondaryButton bottomSheetSecondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * Holds the last item given to setContent and is what getContent returns; it stays null until
   * content is set.
   */
  public DigitalWalletContentItem mContent;

  public BottomSheetButtonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarPrimaryButton bottomSheetButton, ImageView bottomSheetIcon,
      StarSecondaryButton bottomSheetSecondaryButton, ProgressBar progressBar,
      LinearLayout walletContainer) {
    // The view fields are final, so each view reference is fixed here once for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetIcon = bottomSheetIcon;
    this.bottomSheetSecondaryButton = bottomSheetSecondaryButton;
    this.progressBar = progressBar;
    this.walletContainer = walletContainer;
  }

  public abstract void setContent(@Nullable DigitalWalletContentItem content);

  @Nullable
  public DigitalWalletContentItem getContent() {
    return mContent;
  }

  @NonNull
  public static BottomSheetButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload it delegates to does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, through the overload that passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.bottom_sheet_button_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.bottom_sheet_button_dialog, null, false, component);
  }

  public static BottomSheetButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from bottom_sheet_button_dialog and casts
    // the result to this type.
    return (BottomSheetButtonDialogBinding)bind(component, view, au.com.renralia.app.R.layout.bottom_sheet_button_dialog);
  }
}
