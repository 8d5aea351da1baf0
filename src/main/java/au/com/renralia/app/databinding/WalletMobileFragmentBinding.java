/*
 * Holds the views of the wallet mobile-number layout and three values shown in it: a country code,
 * a mobile number and a content item. The final fields expose the scroll area, setup icon, title
 * and description text views, a ValidatedEditText for the phone number, and a bottom bar with
 * confirm and cancel buttons. Each variable has a getter here and an abstract setter, and the
 * concrete subclass uses the setters to mark values dirty and request a rebind. Each static
 * inflate or bind overload ends in ViewDataBinding with R.layout.wallet_mobile_fragment, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;
import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarSecondaryButton;
import au.com.renralia.app.starframework.views.text.ValidatedEditText;

public abstract class WalletMobileFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final StarPrimaryButton buttonConfirm;

    @NonNull
    public final StarSecondaryButton cancelButton;

    /**
     * Returns the value last given to setCountryCode, or null if it has not been set.
     */
    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The concrete subclass stores the code and schedules a rebind; the phone input receives it on
     * the next binding pass.
     */
    public abstract void setCountryCode(@Nullable String countryCode);

    /**
     * Protected so the concrete subclass can set and read it.
     */
    protected String countryCode;
    /**
     * Returns the item last given to setData, or null if it has not been set.
     */
    @Nullable
    public DigitalWalletContentItem getData() {
        return data;
    }

    /**
     * The item's title and content description fill the title and description views on the next
     * pass.
     */
    public abstract void setData(@Nullable DigitalWalletContentItem data);

    protected DigitalWalletContentItem data;
    @NonNull
    public final ValidatedEditText inputPhone;

    /**
     * Returns the value last given to setMobileNumber. It is not read back from the input, so text
     * the user types does not appear here.
     */
    @Nullable
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * The number reaches inputPhone only through the binding pass that follows.
     */
    public abstract void setMobileNumber(@Nullable String mobileNumber);

    protected String mobileNumber;
    @NonNull
    public final TextView mobileDesc;

    @NonNull
    public final TextView mobileTitle;

    @NonNull
    public final ImageView setupIcon;

    @NonNull
    public final NestedScrollView verificationScroll;

    /**
     * The views arrive already found in the inflated layout; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    public WalletMobileFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat bottomLayout, StarPrimaryButton buttonConfirm,
        StarSecondaryButton cancelButton, ValidatedEditText inputPhone, TextView mobileDesc,
        TextView mobileTitle, ImageView setupIcon, NestedScrollView verificationScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonConfirm = buttonConfirm;
        this.cancelButton = cancelButton;
        this.inputPhone = inputPhone;
        this.mobileDesc = mobileDesc;
        this.mobileTitle = mobileTitle;
        this.setupIcon = setupIcon;
        this.verificationScroll = verificationScroll;
    }

    @NonNull
    public static WalletMobileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds because this layout id resolves to a subclass of this type.
        return (WalletMobileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_mobile_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent.
        return (WalletMobileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_mobile_fragment, null, false, bindingComponent);
    }

    public static WalletMobileFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletMobileFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against R.layout.wallet_mobile_fragment before the
        // result is cast.
        return (WalletMobileFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wallet_mobile_fragment);
    }
}
