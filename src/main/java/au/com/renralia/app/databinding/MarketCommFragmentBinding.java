/*
 * Declares the typed handle for the market_comm_fragment layout. It holds public fields for the
 * layout's switches, titles, detail texts, containers, dividers, scroll view and update button,
 * plus a slot for a MarketCommViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel, while getViewModel reads the shared mViewModel field. The static
 * inflate and bind factories all resolve to R.layout.market_comm_fragment. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class MarketCommFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView detail;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout emailContainer;
    /**
     * The Switch fields for email, mailing, residential and sms share one type, so only their
     * position in the constructor tells them apart.
     */
    @NonNull
    public final Switch emailSwitch;
    @NonNull
    public final LinearLayout imageButton;
    @NonNull
    public final ConstraintLayout mailingContainer;
    @NonNull
    public final TextView mailingDetail;
    @NonNull
    public final Switch mailingSwitch;
    @NonNull
    public final TextView mailingTitle;
    @NonNull
    public final NestedScrollView mainLayout;
    @NonNull
    public final TextView marketCommDisclaimer;
    @NonNull
    public final StarPrimaryButton marketingCommUpdateButton;
    @NonNull
    public final TextView mobileDetail;
    @NonNull
    public final TextView mobileTitle;
    @NonNull
    public final TextView notificationDetail;
    @NonNull
    public final TextView notificationStatus;
    @NonNull
    public final TextView notificationTitle;
    @NonNull
    public final View postDivider;
    @NonNull
    public final TextView postTitle;
    @NonNull
    public final TextView residentialDetail;
    @NonNull
    public final Switch residentialSwitch;
    @NonNull
    public final TextView residentialTitle;
    @NonNull
    public final ConstraintLayout smsContainer;
    @NonNull
    public final View smsDivider;
    @NonNull
    public final Switch smsSwitch;
    @NonNull
    public final TextView title;
    /**
     * Holds the view model. It is not final and starts null, so getViewModel returns null until
     * something assigns it.
     */
    public MarketCommViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the fields. Many share a type (TextView, Switch,
     * View, ConstraintLayout). A subclass that swaps two of them, say mailingSwitch and
     * residentialSwitch, still compiles but binds the wrong views.
     */
    public MarketCommFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView detail, View divider, ConstraintLayout emailContainer,
        Switch emailSwitch, LinearLayout imageButton, ConstraintLayout mailingContainer,
        TextView mailingDetail, Switch mailingSwitch, TextView mailingTitle,
        NestedScrollView mainLayout, TextView marketCommDisclaimer,
        StarPrimaryButton marketingCommUpdateButton, TextView mobileDetail, TextView mobileTitle,
        TextView notificationDetail, TextView notificationStatus, TextView notificationTitle,
        View postDivider, TextView postTitle, TextView residentialDetail,
        Switch residentialSwitch, TextView residentialTitle, ConstraintLayout smsContainer,
        View smsDivider, Switch smsSwitch, TextView title) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.divider = divider;
        this.emailContainer = emailContainer;
        this.emailSwitch = emailSwitch;
        this.imageButton = imageButton;
        this.mailingContainer = mailingContainer;
        this.mailingDetail = mailingDetail;
        this.mailingSwitch = mailingSwitch;
        this.mailingTitle = mailingTitle;
        this.mainLayout = mainLayout;
        this.marketCommDisclaimer = marketCommDisclaimer;
        this.marketingCommUpdateButton = marketingCommUpdateButton;
        this.mobileDetail = mobileDetail;
        this.mobileTitle = mobileTitle;
        this.notificationDetail = notificationDetail;
        this.notificationStatus = notificationStatus;
        this.notificationTitle = notificationTitle;
        this.postDivider = postDivider;
        this.postTitle = postTitle;
        this.residentialDetail = residentialDetail;
        this.residentialSwitch = residentialSwitch;
        this.residentialTitle = residentialTitle;
        this.smsContainer = smsContainer;
        this.smsDivider = smsDivider;
        this.smsSwitch = smsSwitch;
        this.title = title;
    }

    /**
     * The subclass decides how the view model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable MarketCommViewModel viewModel);

    /**
     * Reads mViewModel directly, with no locking or copying.
     */
    @Nullable
    public MarketCommViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root. With attachToRoot false, the parent only gives layout parameters.
     */
    @NonNull
    public static MarketCommFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return MarketCommFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent.
     */
    @NonNull
    public static MarketCommFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MarketCommFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the other component overloads, this is marked deprecated. All inflation ends in
     * inflateInternal with the layout id fixed.
     */
    @Deprecated
    @NonNull
    public static MarketCommFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (MarketCommFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_comm_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketCommFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MarketCommFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.market_comm_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from market_comm_fragment rather than inflating a new one.
     */
    public static MarketCommFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketCommFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MarketCommFragmentBinding)bind(component, view, R.layout.market_comm_fragment);
    }
}
