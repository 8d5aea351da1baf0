/*
 * Wires the notification-row layout's views into the fields of ItemListNotificationRowBinding and
 * tracks whether a rebind is pending. The public constructor runs mapBindings over the root with
 * the id table, then hands nine slots to the superclass constructor in its parameter order. Dirty
 * state lives in one long guarded by the instance lock. invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view,
 * because no variable or expression is bound here.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class ItemListNotificationRowBindingImpl extends ItemListNotificationRowBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, so this table and the size
        // of 9 passed to mapBindings must stay in step. Slot 0 has no id entry.
        sViewsWithIds.put(R.id.inbox_cell, 1);
        sViewsWithIds.put(R.id.isReadlayout, 2);
        sViewsWithIds.put(R.id.isRead, 3);
        sViewsWithIds.put(R.id.subject, 4);
        sViewsWithIds.put(R.id.previewContent, 5);
        sViewsWithIds.put(R.id.sendDate, 6);
        sViewsWithIds.put(R.id.chevronlayout, 7);
        sViewsWithIds.put(R.id.chevron, 8);
    }
    /**
     * The value -1L starts with every bit set, so a binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ItemListNotificationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListNotificationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.notificationsButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though it
        // only clears the flags.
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
            // Any nonzero value counts as pending, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
