/*
 * Binds the finalise screen. setData stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then writes the item's content description into finaliseText through
 * TextAttributeAdapter.setHtml. The progress bar and its container are only mapped by id and
 * exposed; nothing here writes to them. The constructor's invalidateAll sets bit 0x2, so the first
 * pass writes finaliseText, with null if no item has been set.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletFinaliseFragmentBindingImpl extends WalletFinaliseFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // progress_container and progressBar take slots 2 and 3; finaliseText and the
        // RelativeLayout root have no entry and fill slots 1 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalletFinaliseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletFinaliseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags are reset only on the root and on finaliseText, the one view that executeBindings
        // writes.
        this.finaliseText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the 0x3 mask includes it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 expects a DigitalWalletContentItem or null; any other id returns false.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks a new item; together with the full-refresh bit it makes up the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = mData;
        java.lang.String dataContentDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the description null, and null is then passed to setHtml.
                if (data != null) {
                    // read data.contentDescription()
                    dataContentDescription = data.contentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter
                    .setHtml(this.finaliseText, dataContentDescription, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
