/*
 * Maps the guest account layout's views into the fields of its abstract parent. The root takes
 * slot 0 and the three ids in the table take slots 1 to 3, so mapBindings is asked for 4 slots.
 * There are no variables or observed fields, so the binding cycle only sets one dirty bit and
 * clears it again.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentGuestAccountBindingImpl extends FragmentGuestAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sectionSeparator, 2);
        sViewsWithIds.put(R.id.guest_settings_list, 3);
    }

    public FragmentGuestAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGuestAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is exposed as the frameLayout field, so no separate private root
        // field is needed. The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (android.view.View) bindings[2]
                , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[1]
        );

        // Clears the tag the root carried, once mapBindings has placed the root in slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super constructor, so this call sets the
        // flags to 1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
