/*
 * Implements the toolbar binding for a layout with no expressions. The constructor locates seven
 * views by id, keeps the root RelativeLayout privately and marks the binding dirty.
 * executeBindings has nothing to write to the views and only clears the single flag.
 * hasPendingBindings therefore reports true from construction until the first pass runs.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WidgetAppToolbarBindingImpl extends WidgetAppToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every exposed view is found by id, in slots 1 to 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.webViewUrl, 3);
        sViewsWithIds.put(R.id.widget_toolbar, 4);
        sViewsWithIds.put(R.id.keyline, 5);
        sViewsWithIds.put(R.id.shareButton, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WidgetAppToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, for the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetAppToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // closeButton is the second argument but sits in slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The root is kept only in this private field, and only its tag is cleared, because none
        // of the exposed views are written to.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and stands for a full invalidation.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
