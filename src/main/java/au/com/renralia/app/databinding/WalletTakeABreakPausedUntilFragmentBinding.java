/*
 * Typed entry point for the paused-until layout. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id and yields this type. It keeps
 * four variables as protected fields with plain getters: a content response, a help key, the
 * paused-until text and a link click listener. The setters are abstract so the concrete subclass
 * can flag the change and request a rebind. No view fields are exposed.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;

public abstract class WalletTakeABreakPausedUntilFragmentBinding extends ViewDataBinding {
    @NonNull
    public static WalletTakeABreakPausedUntilFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component from DataBindingUtil's default and defers to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletTakeABreakPausedUntilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletTakeABreakPausedUntilFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
                inflater, au.com.renralia.app.R.layout.wallet_take_a_break_paused_until_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WalletTakeABreakPausedUntilFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, au.com.renralia.app.R.layout.wallet_take_a_break_paused_until_fragment, null, false, component);
    }
    public static WalletTakeABreakPausedUntilFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletTakeABreakPausedUntilFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts it; the view is expected to be the
        // root of this layout.
        return (WalletTakeABreakPausedUntilFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.wallet_take_a_break_paused_until_fragment);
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
    public String getPausedUntil() {
        return pausedUntil;
    }
    public abstract void setPausedUntil(@Nullable String pausedUntil);
    @Nullable
    public String getHelp() {
        return help;
    }
    public abstract void setHelp(@Nullable String help);
    /**
     * Passes no views to the superclass; the subclass keeps its own private view references.
     */
    public WalletTakeABreakPausedUntilFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    // variable values: protected, so that Kotlin's binding.x = ... calls the setter, which asks for the rebind
    protected CloseWalletContentResponse content;
    /**
     * Used as a key: the subclass passes it to content.getWalletContent and shows the result's
     * description.
     */
    protected String help;
    /**
     * Rendered as HTML into its own text view, with no link listener.
     */
    protected String pausedUntil;
    protected au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener;
}
