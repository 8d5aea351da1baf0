/*
 * Concrete binding for the transfer confirmation dialog. It locates ten views: the
 * LinearLayoutCompat root in slot 0 and nine children with ids in slots 1 to 9. The nine children
 * go to the parent's public fields. setVariable accepts variable id 4 as a ResultDialogData and
 * stores it through setData. executeBindings only takes and clears the dirty bits; none of the
 * views is written from mData.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletAmountTransferConfirmationDialogBindingImpl extends WalletAmountTransferConfirmationDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 9, and the parent constructor call below picks views
        // out of the array by these numbers, so a changed number here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.transferTitle, 2);
        sViewsWithIds.put(R.id.transferDescription, 3);
        sViewsWithIds.put(R.id.transferAmount, 4);
        sViewsWithIds.put(R.id.transfer_dialog_account_name, 5);
        sViewsWithIds.put(R.id.transfer_dialog_available_balance, 6);
        sViewsWithIds.put(R.id.gaming_machine_id, 7);
        sViewsWithIds.put(R.id.disclaimerDescription, 8);
        sViewsWithIds.put(R.id.button_confirm, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WalletAmountTransferConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletAmountTransferConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id entry, so it sits in slot 0; its tag is reset to null once it has
        // been located.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh for the next executeBindings pass.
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
        // Returns false because no observable fields are tracked; the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 must carry a ResultDialogData or null, otherwise the cast throws
        // ClassCastException; any other id returns false.
        if (4 == variableId) {
            setData((au.com.renralia.app.starframework.ResultDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable au.com.renralia.app.starframework.ResultDialogData Data) {
        // Stores the reference that getData reads back.
        this.mData = Data;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so hasPendingBindings reports false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
