/*
 * Exposes the compose view and legal footer of this fragment's layout, together with one boolean
 * variable that the concrete binding uses to drive the footer's visibility. The inflate and bind
 * methods all resolve to R.layout.fragment_ping_one_sso. They supply DataBindingUtil's default
 * component when none is given, and a null parent with attachToRoot false in the parentless forms.
 * The constructor only stores the views it receives; setIsMemberHotelWebView is left to the
 * subclass.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPingOneSsoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView footer;
    /**
     * Defaults to false, which the concrete binding maps to a visible footer.
     */
    public boolean mIsMemberHotelWebView;

    /**
     * The compose view comes before the footer; both are stored as given.
     */
    public FragmentPingOneSsoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
        , au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.footer = footer;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and request a rebind when the value
     * changes.
     */
    public abstract void setIsMemberHotelWebView(boolean isMemberHotelWebView);

    public boolean getIsMemberHotelWebView() {
        return mIsMemberHotelWebView;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FragmentPingOneSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPingOneSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPingOneSsoBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_ping_one_sso, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent.
     */
    @NonNull
    public static FragmentPingOneSsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPingOneSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPingOneSsoBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_ping_one_sso, null, false, component);
    }

    /**
     * The view must come from fragment_ping_one_sso, since the binding is cast to this type.
     */
    public static FragmentPingOneSsoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPingOneSsoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPingOneSsoBinding)bind(component, view, au.com.renralia.app.R.layout.fragment_ping_one_sso);
    }
}
