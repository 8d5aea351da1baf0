/*
 * Gives typed access to the nine views of the transfer confirmation dialog layout and a
 * ResultDialogData slot, and offers static ways to create the binding. The inflate overloads
 * inflate R.layout.wallet_amount_transfer_confirmation_dialog through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view of that layout that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * on to the deprecated form that takes one. A concrete subclass supplies the views through the
 * constructor and implements setData.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ResultDialogData;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class WalletAmountTransferConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final StarPrimaryButton buttonConfirm;

  @NonNull
  public final TextView disclaimerDescription;

  @NonNull
  public final TextView gamingMachineId;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferDescription;

  @NonNull
  public final TextView transferDialogAccountName;

  @NonNull
  public final TextView transferDialogAvailableBalance;

  @NonNull
  public final TextView transferTitle;

  /**
   * Holds the value last stored by the subclass's setData; getData returns it, and it stays null
   * until set.
   */
  public ResultDialogData mData;

  public WalletAmountTransferConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarPrimaryButton buttonConfirm, TextView disclaimerDescription,
      TextView gamingMachineId, ImageButton imageClose, TextView transferAmount,
      TextView transferDescription, TextView transferDialogAccountName,
      TextView transferDialogAvailableBalance, TextView transferTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.disclaimerDescription = disclaimerDescription;
    this.gamingMachineId = gamingMachineId;
    this.imageClose = imageClose;
    this.transferAmount = transferAmount;
    this.transferDescription = transferDescription;
    this.transferDialogAccountName = transferDialogAccountName;
    this.transferDialogAvailableBalance = transferDialogAvailableBalance;
    this.transferTitle = transferTitle;
  }

  @Nullable
  public ResultDialogData getData() {
    return mData;
  }

  /**
   * The subclass implementation stores its argument in mData, which getData reads back.
   */
  public abstract void setData(@Nullable ResultDialogData data);

  @NonNull
  public static WalletAmountTransferConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAmountTransferConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies a parent and layout parameters, and the new view is added to it only when
    // attachToRoot is true, following LayoutInflater's rules.
    return ViewDataBinding.<WalletAmountTransferConfirmationDialogBinding>inflateInternal(inflater, R.layout.wallet_amount_transfer_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletAmountTransferConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAmountTransferConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WalletAmountTransferConfirmationDialogBinding>inflateInternal(inflater, R.layout.wallet_amount_transfer_confirmation_dialog, null, false, component);
  }

  public static WalletAmountTransferConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletAmountTransferConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the transfer confirmation dialog layout, because the cast
    // expects the binding made for that layout id.
    return (WalletAmountTransferConfirmationDialogBinding)bind(component, view, R.layout.wallet_amount_transfer_confirmation_dialog);
  }
}
