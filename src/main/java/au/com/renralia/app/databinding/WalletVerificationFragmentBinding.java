/*
 * Declares the view handles and the two bindable values, last3Digit and data, for the wallet
 * verification layout, and provides static factories that inflate that layout or attach to a view
 * already inflated from it. The handles are final and are filled once through the constructor by
 * the concrete subclass. The subclass also implements the two setters, while the getters simply
 * return the stored fields. Each factory variant without a component delegates to the one with a
 * component, using DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;
import au.com.renralia.app.starframework.views.OtpContentView;
import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarSecondaryButton;

@SuppressWarnings("unchecked")
public abstract class WalletVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final StarSecondaryButton cancelButton;

  @NonNull
  public final TextView didntReceiveBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView needToUpdatePhoneBtn;

  @NonNull
  public final NestedScrollView pinScrolling;

  @NonNull
  public final OtpContentView pinViewContent;

  @NonNull
  public final StarPrimaryButton verificationBtn;

  @NonNull
  public final ImageView verificationIcon;

  @NonNull
  public final TextView walletVerificationDesc;

  @NonNull
  public final TextView walletVerificationTitle;

  /**
   * These fields are protected, so that callers go through setLast3Digit and setData, which notify
   * the change and rebind.
   */
  protected String last3Digit;

  protected DigitalWalletContentItem data;

  /**
   * The subclass passes each view in the same order as the parameters. _localFieldCount is
   * forwarded to ViewDataBinding to size its observable-field tracking.
   */
  public WalletVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomLayout, StarSecondaryButton cancelButton,
      TextView didntReceiveBtn, RelativeLayout mainLayout, TextView needToUpdatePhoneBtn,
      NestedScrollView pinScrolling, OtpContentView pinViewContent, StarPrimaryButton verificationBtn,
      ImageView verificationIcon, TextView walletVerificationDesc, TextView walletVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.didntReceiveBtn = didntReceiveBtn;
    this.mainLayout = mainLayout;
    this.needToUpdatePhoneBtn = needToUpdatePhoneBtn;
    this.pinScrolling = pinScrolling;
    this.pinViewContent = pinViewContent;
    this.verificationBtn = verificationBtn;
    this.verificationIcon = verificationIcon;
    this.walletVerificationDesc = walletVerificationDesc;
    this.walletVerificationTitle = walletVerificationTitle;
  }

  /**
   * Implementations store the value, notify listeners and request a rebind. The description text
   * is derived from this value together with data.
   */
  public abstract void setLast3Digit(@Nullable String last3Digit);

  @Nullable
  public String getLast3Digit() {
    return last3Digit;
  }

  /**
   * Implementations store the item, notify listeners and request a rebind, which updates both the
   * title and the description.
   */
  public abstract void setData(@Nullable DigitalWalletContentItem data);

  @Nullable
  public DigitalWalletContentItem getData() {
    return data;
  }

  @NonNull
  public static WalletVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater.inflate. When it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wallet_verification_fragment and returns the binding
    // created for its root.
    return ViewDataBinding.<WalletVerificationFragmentBinding>inflateInternal(inflater, R.layout.wallet_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WalletVerificationFragmentBinding>inflateInternal(inflater, R.layout.wallet_verification_fragment, null, false, component);
  }

  /**
   * The view must be the root of a wallet_verification_fragment layout.
   */
  public static WalletVerificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletVerificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general binding, so the result is cast to this type.
    return (WalletVerificationFragmentBinding)bind(component, view, R.layout.wallet_verification_fragment);
  }
}
