/*
 * Gives typed access to the finalise screen's text, progress bar and progress container, plus a
 * DigitalWalletContentItem slot. It builds the binding either by inflating
 * R.layout.wallet_finalise_fragment or by wrapping a view that is already inflated. Overloads
 * without a component argument hand DataBindingUtil's default component to the deprecated forms.
 * The subclass supplies the views and implements setData, which drives finaliseText.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;

public abstract class WalletFinaliseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView finaliseText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Holds the item stored by setData; getData returns it, and it is null until set.
   */
  public DigitalWalletContentItem mData;

  public WalletFinaliseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finaliseText, ProgressBar progressBar,
      LinearLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finaliseText = finaliseText;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
  }

  @Nullable
  public DigitalWalletContentItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable DigitalWalletContentItem data);

  @NonNull
  public static WalletFinaliseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFinaliseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletFinaliseFragmentBinding>inflateInternal(inflater, R.layout.wallet_finalise_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFinaliseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFinaliseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return ViewDataBinding.<WalletFinaliseFragmentBinding>inflateInternal(inflater, R.layout.wallet_finalise_fragment, null, false, component);
  }

  public static WalletFinaliseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFinaliseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of wallet_finalise_fragment for the cast to hold.
    return (WalletFinaliseFragmentBinding)bind(component, view, R.layout.wallet_finalise_fragment);
  }
}
