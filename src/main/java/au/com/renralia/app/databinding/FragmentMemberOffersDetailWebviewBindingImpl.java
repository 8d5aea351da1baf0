/*
 * Fills FragmentMemberOffersDetailWebviewBinding from an inflated root by mapping three slots: the
 * ConstraintLayout root at 0, the toolbar at 1 and the WebView at 2. It declares no observed
 * fields and no variables. So invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test the one bit in mDirtyFlags, under a lock on this.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentMemberOffersDetailWebviewBindingImpl extends FragmentMemberOffersDetailWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings only uses the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.offers_detail_content, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberOffersDetailWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must cover the highest index in sViewsWithIds plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMemberOffersDetailWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[1]
            );
        // The root is kept privately, since the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass clears the initial all-ones flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a rebind only clears the flags.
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
                // 0x1 is the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
