/*
 * Gives typed access to the four views of the wallet completion layout plus a
 * DigitalWalletContentItem slot. It creates the binding either by inflating
 * R.layout.wallet_complete_fragment or by wrapping a view that is already inflated. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated forms
 * that take one. The subclass fills the view fields and implements setData, which drives the title
 * and description text.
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
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class WalletCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StarPrimaryButton finishButton;

  @NonNull
  public final TextView walletDesc;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletTitle;

  /**
   * Set by the subclass's setData and returned by getData; null until set.
   */
  public DigitalWalletContentItem mData;

  public WalletCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarPrimaryButton finishButton, TextView walletDesc, ImageView walletIcon,
      TextView walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.walletDesc = walletDesc;
    this.walletIcon = walletIcon;
    this.walletTitle = walletTitle;
  }

  @Nullable
  public DigitalWalletContentItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable DigitalWalletContentItem data);

  @NonNull
  public static WalletCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCompleteFragmentBinding>inflateInternal(inflater, R.layout.wallet_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletCompleteFragmentBinding>inflateInternal(inflater, R.layout.wallet_complete_fragment, null, false, component);
  }

  public static WalletCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of wallet_complete_fragment for the cast to hold.
    return (WalletCompleteFragmentBinding)bind(component, view, R.layout.wallet_complete_fragment);
  }
}
