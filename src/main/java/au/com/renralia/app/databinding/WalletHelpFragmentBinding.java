/*
 * Holds the views of the wallet help layout and the two values shown in it: a content item and a
 * click listener for links in the text. The layout's description, image, showOnInit and title
 * views are public final fields, so callers use them directly. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.wallet_help_fragment and casts the result to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;

public abstract class WalletHelpFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    /**
     * Returns the item last given to setData, or null if setData has not been called.
     */
    @Nullable
    public DigitalWalletContentItem getData() {
        return data;
    }

    /**
     * The concrete subclass stores the item, marks it dirty and asks for a rebind, so the views
     * change only when the next binding pass runs.
     */
    public abstract void setData(@Nullable DigitalWalletContentItem data);

    /**
     * Protected so the concrete subclass can write it in setData and read it while binding.
     */
    protected DigitalWalletContentItem data;
    @NonNull
    public final LinearLayout showOnInit;

    @NonNull
    public final TextView title;

    /**
     * Returns the listener last given to setOnTextLinkClickListener, or null if none was set.
     */
    @Nullable
    public TextAttributeAdapter.OnTextClickListener getOnTextLinkClickListener() {
        return onTextLinkClickListener;
    }

    public abstract void setOnTextLinkClickListener(@Nullable TextAttributeAdapter.OnTextClickListener onTextLinkClickListener);

    protected TextAttributeAdapter.OnTextClickListener onTextLinkClickListener;

    /**
     * The four views arrive already found in the inflated layout. The component, root and local
     * field count go unchanged to ViewDataBinding.
     */
    public WalletHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, ImageView image, LinearLayout showOnInit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.showOnInit = showOnInit;
        this.title = title;
    }

    @NonNull
    public static WalletHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalletHelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_help_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached to any
        // hierarchy.
        return (WalletHelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_help_fragment, null, false, bindingComponent);
    }

    public static WalletHelpFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletHelpFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against R.layout.wallet_help_fragment before the
        // result is cast.
        return (WalletHelpFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wallet_help_fragment);
    }
}
