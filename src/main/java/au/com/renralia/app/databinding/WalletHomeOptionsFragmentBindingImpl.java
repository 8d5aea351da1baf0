/*
 * Implements the home options binding for a layout that holds no bound values. The constructor
 * finds the root and its nine child views by id, passes the children to the base class and marks
 * one pending pass. executeBindings has nothing to write, so it only clears the dirty flags, and
 * after that hasPendingBindings reports false.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletHomeOptionsFragmentBindingImpl extends WalletHomeOptionsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id and gets slots 1 to 9; slot 0 holds the root
        // LinearLayoutCompat.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.safer_gambling_hub, 2);
        sViewsWithIds.put(R.id.my_budgets_separator, 3);
        sViewsWithIds.put(R.id.take_a_break, 4);
        sViewsWithIds.put(R.id.take_a_break_separator, 5);
        sViewsWithIds.put(R.id.activate, 6);
        sViewsWithIds.put(R.id.activate_separator, 7);
        sViewsWithIds.put(R.id.help, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts with every bit set, so a pass shows as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletHomeOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletHomeOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched.
        super(bindingComponent, root, 0b00000000000000000000000000000000
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it just marks that one pass is due.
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
        // No variables exist here, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no values to push into views, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
