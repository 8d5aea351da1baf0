/*
 * Typed entry point for the wallet terms-and-conditions layout. Each inflate and bind overload
 * passes this layout id to ViewDataBinding and returns this type. It exposes nine views as public
 * final fields set once in the constructor. It holds one variable, a DigitalWalletContentItem, as
 * a protected field whose abstract setter is left to a subclass.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;

public abstract class WalletTermsAndConditionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public static WalletTermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletTermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletTermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
                inflater, au.com.renralia.app.R.layout.wallet_terms_and_conditions_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WalletTermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // In this overload the component is typed as Object and handed through to inflateInternal
        // as is.
        return inflateInternal(inflater, au.com.renralia.app.R.layout.wallet_terms_and_conditions_fragment, null, false, component);
    }
    public static WalletTermsAndConditionsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletTermsAndConditionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts it; the view should be the root of
        // this layout.
        return (WalletTermsAndConditionsFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.wallet_terms_and_conditions_fragment);
    }
    @Nullable
    public DigitalWalletContentItem getData() {
        // Returns the last value given to setData, or null if none was set.
        return data;
    }
    /**
     * Abstract here; the item reaches the views only through a subclass.
     */
    public abstract void setData(@Nullable DigitalWalletContentItem data);
    /**
     * Every view field is non-null and final, so a bound layout must contain all nine of these
     * views.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final android.view.View setupLineBase;
    @NonNull
    public final android.widget.LinearLayout setupWalletBase;
    @NonNull
    public final au.com.renralia.app.starframework.views.StarPrimaryButton walletAcceptBtn;
    @NonNull
    public final android.widget.ImageView walletIcon;
    @NonNull
    public final au.com.renralia.app.starframework.views.StarSecondaryButton walletMaybeLaterBtn;
    @NonNull
    public final android.widget.TextView walletTermsConditions;
    @NonNull
    public final android.widget.TextView walletTermsDesc;
    @NonNull
    public final android.widget.TextView walletTermsTitle;
    /**
     * The views arrive already cast and in this parameter order; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    public WalletTermsAndConditionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scroll, android.view.View setupLineBase, android.widget.LinearLayout setupWalletBase, au.com.renralia.app.starframework.views.StarPrimaryButton walletAcceptBtn, android.widget.ImageView walletIcon, au.com.renralia.app.starframework.views.StarSecondaryButton walletMaybeLaterBtn, android.widget.TextView walletTermsConditions, android.widget.TextView walletTermsDesc, android.widget.TextView walletTermsTitle) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // These assignments are the only writes, since the fields are final.
        this.scroll = scroll;
        this.setupLineBase = setupLineBase;
        this.setupWalletBase = setupWalletBase;
        this.walletAcceptBtn = walletAcceptBtn;
        this.walletIcon = walletIcon;
        this.walletMaybeLaterBtn = walletMaybeLaterBtn;
        this.walletTermsConditions = walletTermsConditions;
        this.walletTermsDesc = walletTermsDesc;
        this.walletTermsTitle = walletTermsTitle;
    }
    // variable values
    protected DigitalWalletContentItem data;
}
