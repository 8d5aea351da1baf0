/*
 * Holds the views of the wallet home options layout. It exposes the title, five option text views
 * and three separator views as public final fields, and has no bound variables. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.wallet_home_options_fragment and casts the result. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class WalletHomeOptionsFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView activate;

    @NonNull
    public final View activateSeparator;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView help;

    @NonNull
    public final View myBudgetsSeparator;

    @NonNull
    public final TextView saferGamblingHub;

    @NonNull
    public final TextView takeABreak;

    @NonNull
    public final View takeABreakSeparator;

    @NonNull
    public final TextView title;

    /**
     * Stores the views exactly as given; they come already found in the inflated layout, and each
     * field is marked non-null.
     */
    public WalletHomeOptionsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView activate, View activateSeparator, TextView cancel,
        TextView help, View myBudgetsSeparator, TextView saferGamblingHub, TextView takeABreak,
        View takeABreakSeparator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activate = activate;
        this.activateSeparator = activateSeparator;
        this.cancel = cancel;
        this.help = help;
        this.myBudgetsSeparator = myBudgetsSeparator;
        this.saferGamblingHub = saferGamblingHub;
        this.takeABreak = takeABreak;
        this.takeABreakSeparator = takeABreakSeparator;
        this.title = title;
    }

    @NonNull
    public static WalletHomeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletHomeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false; when it is true, the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletHomeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds because this layout id resolves to a subclass of this type.
        return (WalletHomeOptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_home_options_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletHomeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent.
        return (WalletHomeOptionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_home_options_fragment, null, false, bindingComponent);
    }

    public static WalletHomeOptionsFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletHomeOptionsFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against R.layout.wallet_home_options_fragment
        // before the result is cast.
        return (WalletHomeOptionsFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wallet_home_options_fragment);
    }
}
