/*
 * Implements the table-list binding by nesting a layout_place_holder binding and passing
 * lifecycle, invalidation and rebinding on to it. The placeholder is observed as local field 0,
 * and a change it reports sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings clears
 * both bits and then runs the child's pending bindings, and hasPendingBindings also asks the
 * child.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class WidgetTableListBindingImpl extends WidgetTableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 4 to match the bindings array. The entry for index 0 says the
        // root contains one include, layout_place_holder, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_place_holder"},
            new int[] {1},
            new int[] {au.com.renralia.app.R.layout.layout_place_holder});
        sViewsWithIds = new SparseIntArray();
        // The loading overlay takes slot 2 and the ComposeView slot 3. Together with root 0 and
        // include 1, this fills all 4 slots.
        sViewsWithIds.put(R.id.table_list_loading, 2);
        sViewsWithIds.put(R.id.table_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetTableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing new: it finds the views and creates the included binding,
        // returning them in the 4-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetTableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because the included placeholder binding is watched
        // as field 0.
        super(bindingComponent, root, 1
            , (au.com.renralia.app.databinding.LayoutPlaceHolderBinding) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // setContainedBinding links the placeholder to this binding so that rebind requests from
        // the child are routed through the parent.
        setContainedBinding(this.errorPlaceHolder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2. Bit 0x1 stays clear until the
                // child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also re-evaluates the placeholder's
        // views.
        errorPlaceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have pending work even when this binding's own flags are clear, for
        // example after it is invalidated on its own.
        if (errorPlaceHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that its lifecycle-aware bindings follow this
        // binding's owner.
        errorPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the placeholder's bindings if it has any pending. This happens
        // after the parent's flags are cleared.
        executeBindingsOn(errorPlaceHolder);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeholder binding. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPlaceHolder((au.com.renralia.app.databinding.LayoutPlaceHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPlaceHolder(au.com.renralia.app.databinding.LayoutPlaceHolderBinding ErrorPlaceHolder, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id returns false without
        // marking anything.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorPlaceHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
