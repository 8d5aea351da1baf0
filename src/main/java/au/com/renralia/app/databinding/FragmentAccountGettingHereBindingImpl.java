/*
 * Builds the concrete binding for fragment_account_getting_here. A static id table gives the
 * toolbar, divider and compose view their array slots, mapBindings fills a four-slot array from
 * the root, and the private constructor passes the slots to the parent in its parameter order. A
 * dirty flag under the instance lock tracks pending work: it starts with all bits set,
 * invalidateAll leaves one bit and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;

public class FragmentAccountGettingHereBindingImpl extends FragmentAccountGettingHereBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root ConstraintLayout, so the listed ids take slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.compose_view, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentAccountGettingHereBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountGettingHereBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameters: slot 3 is the ComposeView, 2 is the
        // divider, 0 is the root frameLayout and 1 is the AppToolbar.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppToolbar) bindings[1]
            );
        // Only the root's tag is cleared before setRootTag(root) runs.
        this.frameLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Nothing is stored, and every call reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
