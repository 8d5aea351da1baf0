/*
 * Connects an inflated premium-guest-experience layout to its binding, which has no variables. The
 * constructor maps the root and two ID-found views, and a rebind only clears the dirty flags.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountPremiumGuestExperienceFragmentBindingImpl extends AccountPremiumGuestExperienceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is in slot 1 and the ComposeView in slot 2; slot 0 is the root, hence the
        // count of 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.host_list, 2);
    }

    public AccountPremiumGuestExperienceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountPremiumGuestExperienceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[1]
            );
        // The root is exposed as frameLayout, so there is no separate rootLayout field. Its tag is
        // cleared before setRootTag stores the binding on root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // The flags become 0x1 and a rebind is scheduled, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every ID is reported as set, even though the layout declares no variables, and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /* Flag for invalidate */
    private long mDirtyFlags = -1;
}
