/*
 * Fills FragmentMemberOffersListBinding from an inflated root. It maps six slots: a FrameLayout
 * root at 0 and the five id'd views at 1 to 5. It observes nothing and accepts no variables. Its
 * whole state is one dirty bit in mDirtyFlags, locked on this: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentMemberOffersListBindingImpl extends FragmentMemberOffersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The indices here must match the casts in the private constructor; for example, slot 5 is
        // cast to RelativeLayout for loadingOffers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_list_layout, 1);
        sViewsWithIds.put(R.id.offers_available, 2);
        sViewsWithIds.put(R.id.offers_list_view, 3);
        sViewsWithIds.put(R.id.offers_error, 4);
        sViewsWithIds.put(R.id.loading_offers, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMemberOffersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemberOffersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order, so loadingOffers at
        // slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        // The root is a FrameLayout and is held only here, since the base class has no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate; clearing the flags is the whole rebind.
                mDirtyFlags = 0L;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Zero local fields were declared, so no change can mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
