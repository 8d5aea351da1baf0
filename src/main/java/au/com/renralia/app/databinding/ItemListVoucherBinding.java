/*
 * Declares the typed handle for the voucher item layout: nineteen final view references, filled
 * once by the constructor from whichever subclass maps the layout. The static inflate and bind
 * methods are the entry points. Each one fetches or builds a ViewDataBinding for
 * R.layout.item_list_voucher through ViewDataBinding and casts it to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it, so every path ends in inflateInternal or bind with the same layout
 * id.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.StarThemedIcon;

public abstract class ItemListVoucherBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final StarPrimaryButton buttonRedeem;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView expireDate;

    @NonNull
    public final StarThemedIcon icVoucherBalance;

    @NonNull
    public final TextView multiUseLabel;

    @NonNull
    public final LinearLayout multiuseLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final View separatorPts;

    @NonNull
    public final ImageButton termsConditionsInfo;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView voucherBalance;

    @NonNull
    public final RelativeLayout voucherBalanceLayout;

    /**
     * ItemListVoucherBindingImpl writes the terms-and-conditions string into this view on each
     * pass where its dirty bit is set.
     */
    @NonNull
    public final TextView voucherDisclaimer;

    /**
     * Filled from slot 0 of the mapped bindings in ItemListVoucherBindingImpl, the slot that has
     * no id entry.
     */
    @NonNull
    public final CardView voucherItemCard;

    @NonNull
    public final LinearLayout voucherPointsLayout;

    @NonNull
    public final RelativeLayout voucherRedeemLayout;

    @NonNull
    public final ImageView voucherTopLayer;

    /**
     * The views are stored in parameter order. Seven of them are TextViews, so a caller that swaps
     * two arguments still compiles but points the fields at the wrong views.
     */
    public ItemListVoucherBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView balanceValue, StarPrimaryButton buttonRedeem,
                                     TextView description, TextView expireDate, StarThemedIcon icVoucherBalance,
                                     TextView multiUseLabel, LinearLayout multiuseLayout, View separator,
                                     View separatorPts, ImageButton termsConditionsInfo, TextView title,
                                     LinearLayout titleLayout, TextView voucherBalance,
                                     RelativeLayout voucherBalanceLayout, TextView voucherDisclaimer,
                                     CardView voucherItemCard, LinearLayout voucherPointsLayout,
                                     RelativeLayout voucherRedeemLayout, ImageView voucherTopLayer) {
        // _localFieldCount is passed straight to ViewDataBinding. ItemListVoucherBindingImpl gives
        // 0, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceValue = balanceValue;
        this.buttonRedeem = buttonRedeem;
        this.description = description;
        this.expireDate = expireDate;
        this.icVoucherBalance = icVoucherBalance;
        this.multiUseLabel = multiUseLabel;
        this.multiuseLayout = multiuseLayout;
        this.separator = separator;
        this.separatorPts = separatorPts;
        this.termsConditionsInfo = termsConditionsInfo;
        this.title = title;
        this.titleLayout = titleLayout;
        this.voucherBalance = voucherBalance;
        this.voucherBalanceLayout = voucherBalanceLayout;
        this.voucherDisclaimer = voucherDisclaimer;
        this.voucherItemCard = voucherItemCard;
        this.voucherPointsLayout = voucherPointsLayout;
        this.voucherRedeemLayout = voucherRedeemLayout;
        this.voucherTopLayer = voucherTopLayer;
    }

    /**
     * root and attachToRoot reach inflateInternal unchanged through the overload below.
     */
    @NonNull
    public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout id is not an
        // ItemListVoucherBinding.
        return (ItemListVoucherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.item_list_voucher, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false for attach means the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemListVoucherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.item_list_voucher, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static ItemListVoucherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding.bind with this layout id, so the view is expected to come from
        // item_list_voucher. The cast fails for any other binding type.
        return (ItemListVoucherBinding)bind(component, view, au.com.renralia.app.R.layout.item_list_voucher);
    }

}
