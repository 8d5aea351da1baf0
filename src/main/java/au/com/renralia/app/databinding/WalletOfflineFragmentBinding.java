/*
 * Holds the views of the wallet offline layout, exposing its single LinearLayoutCompat as a public
 * final field with no bound variables. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.wallet_offline_fragment
 * and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class WalletOfflineFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat linearLayoutOffline;

    /**
     * The layout view arrives already found; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    public WalletOfflineFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat linearLayoutOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutOffline = linearLayoutOffline;
    }

    @NonNull
    public static WalletOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false; when it is true, the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds because this layout id resolves to a subclass of this type.
        return (WalletOfflineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_offline_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent.
        return (WalletOfflineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_offline_fragment, null, false, bindingComponent);
    }

    public static WalletOfflineFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletOfflineFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against R.layout.wallet_offline_fragment before the
        // result is cast.
        return (WalletOfflineFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wallet_offline_fragment);
    }
}
