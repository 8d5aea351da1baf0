/*
 * Builds the concrete binding for the guest home container. mapBindings finds the root
 * FragmentContainerView at index 0, and the constructor passes it to the parent as
 * navHostGuestHome. A single dirty flag, guarded by the instance lock, starts with every bit set.
 * invalidateAll in the constructor reduces it to one bit, and executeBindings clears it, with no
 * views or expressions to update.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerGuestHomeBindingImpl extends ContainerGuestHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ContainerGuestHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is captured, so the array has one slot and both lookup tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerGuestHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // Only the root's tag is cleared, and this happens before setRootTag(root) and invalidateAll run.
        this.navHostGuestHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough to make hasPendingBindings true until executeBindings() resets it.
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
        boolean variableSet = true;
            // No variable is kept; any id is accepted and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
