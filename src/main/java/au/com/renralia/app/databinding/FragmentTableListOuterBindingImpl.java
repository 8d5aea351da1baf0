/*
 * Binds the outer table layout's toolbar, tab strip and pager to the fields of
 * FragmentTableListOuterBinding. Construction maps four slots, with the root ConstraintLayout at
 * 0, clears its tag, tags the root and marks the binding dirty. With no includes, variables or
 * observed fields, mDirtyFlags holds a single bit: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentTableListOuterBindingImpl extends FragmentTableListOuterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no include tags, so only the id-to-slot map is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The -1 start keeps every bit set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTableListOuterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // The count 4 covers the root in slot 0 plus the three id slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private FragmentTableListOuterBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 0 means no observed fields; the casts follow sViewsWithIds, e.g. bindings[2] is the
        // view with id tabLayout.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        // The root is kept privately, since the base class exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending bit.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
