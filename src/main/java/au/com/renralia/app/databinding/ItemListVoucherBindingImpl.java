/*
 * Maps the voucher layout's views into ItemListVoucherBinding and fills one of them with text. The
 * constructor runs mapBindings with nineteen slots and hands the views to the superclass in its
 * parameter order. It then clears the tags on the disclaimer and card views and invalidates, so
 * the first rebind runs. executeBindings takes the dirty flags under the instance lock. When bit
 * 0x1 is set, it loads the terms-and-conditions string and passes it to
 * TextAttributeAdapter.setHtml for the disclaimer. No variables exist, so that resource text is
 * the only bound value.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class ItemListVoucherBindingImpl extends ItemListVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 have no id entry: they hold the card and the disclaimer. The count of 19
        // given to mapBindings covers slots 0 through 18.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.multiuse_layout, 4);
        sViewsWithIds.put(R.id.terms_conditions_info, 5);
        sViewsWithIds.put(R.id.multi_use_label, 6);
        sViewsWithIds.put(R.id.voucher_top_layer, 7);
        sViewsWithIds.put(R.id.expireDate, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.voucher_points_layout, 11);
        sViewsWithIds.put(R.id.voucher_balance_layout, 12);
        sViewsWithIds.put(R.id.ic_voucher_balance, 13);
        sViewsWithIds.put(R.id.balance_value, 14);
        sViewsWithIds.put(R.id.voucher_balance, 15);
        sViewsWithIds.put(R.id.separator_pts, 16);
        sViewsWithIds.put(R.id.voucher_redeem_layout, 17);
        sViewsWithIds.put(R.id.button_redeem, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any other call.
     */
    private long mDirtyFlags = -1L;

    public ItemListVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemListVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            );
        // These two views fill slots 1 and 0, the ones without an id entry, and their tags are
        // cleared once mapping is done.
        this.voucherDisclaimer.setTag(null);
        this.voucherItemCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings writes the disclaimer text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means an invalidateAll that arrives while the
        // views are being written sets the flags again for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherDisclaimerViewResourcesStringViewTermsAndConditions = null;
        // Bit 0x1 is set only by invalidateAll. On a pass where it is clear, the string stays null
        // and the check below also skips, so the view keeps its old text.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is read through voucherDisclaimer's own resources, so it follows that
            // view's configuration.
            voucherDisclaimerViewResourcesStringViewTermsAndConditions = voucherDisclaimer.getResources().getString(R.string.view_terms_and_conditions);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // This guard uses the same bit from the same local as the load above, so setHtml never
            // receives the null starting value of the string.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.voucherDisclaimer, voucherDisclaimerViewResourcesStringViewTermsAndConditions, null);
        }
    }
}
