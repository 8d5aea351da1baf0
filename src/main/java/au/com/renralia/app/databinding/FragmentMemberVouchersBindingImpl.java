/*
 * Binds the member vouchers layout to typed view fields and has no data variables. The constructor
 * lets mapBindings walk the root view into a nine-slot array, placed by the id table below with
 * the root at slot 0. It hands each slot, cast to its widget type, to the superclass. mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it because there are no expressions to evaluate. setVariable reports
 * every variable id as set without storing anything.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentMemberVouchersBindingImpl extends FragmentMemberVouchersBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the root takes slot 0 and has no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_swipe_loader, 1);
        sViewsWithIds.put(R.id.memberVouchersScroll, 2);
        sViewsWithIds.put(R.id.vouchers_main_layout, 3);
        sViewsWithIds.put(R.id.vouchers_list_layout, 4);
        sViewsWithIds.put(R.id.vouchers_valid_at, 5);
        sViewsWithIds.put(R.id.vouchers_list_view, 6);
        sViewsWithIds.put(R.id.vouchers_error, 7);
        sViewsWithIds.put(R.id.loading_vouchers, 8);
    }
    /**
     * Starts with every bit set, so a fresh binding counts as pending until the first
     * executeBindings; the constructor then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in the table, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMemberVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by index, so bindings[8] comes
        // first; the leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the layout's marker tag from the root view; setRootTag then links the root back
        // to this binding so bind() can find it.
        this.memberVouchers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under the same monitor in all three methods, so a rebind
        // request from another thread is not lost mid-update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
