/*
 * Typed entry point for the set-time layout of the take-a-break flow. Every inflate and bind
 * overload passes this layout id to ViewDataBinding and returns this type. Seven views are exposed
 * as public final fields assigned once in the constructor. Four variables are held as protected
 * fields with getters: a content response, a link listener and two string keys. Their setters are
 * abstract so the subclass can flag changes and request a rebind.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;

public abstract class WalletTakeABreakSetTimeFragmentBinding extends ViewDataBinding {
    @NonNull
    public static WalletTakeABreakSetTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletTakeABreakSetTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletTakeABreakSetTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
                inflater, au.com.renralia.app.R.layout.wallet_take_a_break_set_time_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WalletTakeABreakSetTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return inflateInternal(inflater, au.com.renralia.app.R.layout.wallet_take_a_break_set_time_fragment, null, false, component);
    }
    public static WalletTakeABreakSetTimeFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletTakeABreakSetTimeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id; the view should be the root of that
        // layout.
        return (WalletTakeABreakSetTimeFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.wallet_take_a_break_set_time_fragment);
    }
    @Nullable
    public CloseWalletContentResponse getContent() {
        return content;
    }
    public abstract void setContent(@Nullable CloseWalletContentResponse content);
    @Nullable
    public au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener getOnTextLinkClickListener() {
        return onTextLinkClickListener;
    }
    public abstract void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener);
    @Nullable
    public String getDatesContent() {
        return datesContent;
    }
    /**
     * The subclass uses this key to fetch an entry from content, and that entry's description
     * fills the details text.
     */
    public abstract void setDatesContent(@Nullable String datesContent);
    @Nullable
    public String getTermsContent() {
        return termsContent;
    }
    /**
     * Key for the terms entry. Its description fills importantInfoDescription and its CTA label
     * becomes the continue button's text.
     */
    public abstract void setTermsContent(@Nullable String termsContent);
    /**
     * Its text is the CTA label of the terms entry, written by executeBindings.
     */
    @NonNull
    public final au.com.renralia.app.starframework.views.StarPrimaryButton continueButton;
    @NonNull
    public final android.widget.TextView importantInfoDescription;
    /**
     * This view, like the two date views and the spinner, is mapped by id only and is never
     * written by executeBindings.
     */
    @NonNull
    public final android.widget.TextView takeABreakAvailableAt;
    @NonNull
    public final android.widget.TextView takeABreakDate;
    @NonNull
    public final android.widget.TextView takeABreakDetails;
    @NonNull
    public final android.widget.Spinner takeABreakSelect;
    @NonNull
    public final android.widget.TextView takeABreakStartDate;
    /**
     * Receives the views already cast by the subclass in a fixed order; the root is kept by the
     * subclass instead.
     */
    public WalletTakeABreakSetTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , au.com.renralia.app.starframework.views.StarPrimaryButton continueButton, android.widget.TextView importantInfoDescription, android.widget.TextView takeABreakAvailableAt, android.widget.TextView takeABreakDate, android.widget.TextView takeABreakDetails, android.widget.Spinner takeABreakSelect, android.widget.TextView takeABreakStartDate) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.continueButton = continueButton;
        this.importantInfoDescription = importantInfoDescription;
        this.takeABreakAvailableAt = takeABreakAvailableAt;
        this.takeABreakDate = takeABreakDate;
        this.takeABreakDetails = takeABreakDetails;
        this.takeABreakSelect = takeABreakSelect;
        this.takeABreakStartDate = takeABreakStartDate;
    }
    // variable values
    protected CloseWalletContentResponse content;
    /**
     * Both strings are keys passed to content.getWalletContent, not text that is shown directly.
     */
    protected String datesContent;
    protected au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener;
    protected String termsContent;
}
