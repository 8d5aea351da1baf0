/*
 * Binds the wallet terms-and-conditions layout to one DigitalWalletContentItem. The constructor
 * maps the inflated view tree into a slot array, hands the views to the superclass, clears the
 * views' tags and marks everything dirty. setData stores the item, raises flag 0x1 and asks for a
 * rebind. executeBindings later takes a snapshot of the flags under the lock, clears them, and
 * writes the item's title and content description into their text views as HTML. The constant
 * underlined terms string is written only on a full invalidation (flag 0x2). mDirtyFlags is the
 * only state shared between the setters and executeBindings, and every access to it is guarded by
 * synchronized(this).
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletTermsAndConditionsFragmentBindingImpl extends WalletTermsAndConditionsFragmentBinding  {

    /**
     * No included layouts are used, so this stays null. The map below gives each view that has an
     * id but no expression its slot: slots 4 to 9. Slot 0 is the root and slots 1 to 3 are the
     * three text views that receive values.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.wallet_icon, 5);
        sViewsWithIds.put(R.id.setup_wallet_base, 6);
        sViewsWithIds.put(R.id.setup_line_base, 7);
        sViewsWithIds.put(R.id.wallet_maybe_later_btn, 8);
        sViewsWithIds.put(R.id.wallet_accept_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalletTermsAndConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, one slot for each view
        // index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletTermsAndConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly. The 0 means
        // no observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout is kept only here, because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, so that the bound views no longer carry the
        // markers used to find them.
        this.mboundView0.setTag(null);
        this.walletTermsConditions.setTag(null);
        this.walletTermsDesc.setTag(null);
        this.walletTermsTitle.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Without this, nothing is written to the views until the first setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The 0x2 bit also falls inside the 0x3 mask in
                // executeBindings, so a full invalidation refreshes the title and description as
                // well as the constant terms text.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 4 is the data variable. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setData((au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Data) {
        this.data = Data;
        synchronized(this) {
            // ORing keeps an earlier pending full invalidation (0x2), so both pending kinds of
            // update still run in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, and only then is a rebind scheduled, which
        // eventually runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setData that arrives during the
            // pass therefore sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = this.data;
        java.lang.String data_contentDescription = null;
        java.lang.String terms_and_conditions_underline = null;
        java.lang.String dataTitle = null;

        // Example: after setData the flags are 0x1, so this block runs and the 0x2 blocks below
        // are skipped. After invalidateAll the flags are 0x2, so every block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and are still passed to setHtml below.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.contentDescription()
                    data_contentDescription = data.contentDescription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // Reads the resource string through Util.getString; it is read only on a full
                // invalidation because the value never changes with data.
                terms_and_conditions_underline = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.terms_and_conditions_underline);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.walletTermsConditions, terms_and_conditions_underline, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.walletTermsDesc, data_contentDescription, null);
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.walletTermsTitle, dataTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
