/*
 * Connects an inflated new-PIN layout to its binding. The constructor resolves six ID-found views
 * and the ConstraintLayout root into one array, then hands them to the base class in that class's
 * parameter order. The one layout variable, a string, is stored by setNewPinMemory or by
 * setVariable when the ID is 25. executeBindings pushes nothing into any view, so a rebind only
 * clears the dirty flags.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountNewPinFragmentBindingImpl extends AccountNewPinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view ID to its slot in the array built by mapBindings. Slot 0 is the
        // root, so these slots run 1 to 6 and the count of 7 passed to mapBindings must be one
        // more than the highest slot.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.pin_header, 2);
        sViewsWithIds.put(R.id.new_pin_title, 3);
        sViewsWithIds.put(R.id.pin_not_strong_message, 4);
        sViewsWithIds.put(R.id.new_pin_view_content, 5);
        sViewsWithIds.put(R.id.update_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountNewPinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountNewPinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts index the array by slot, but their order follows the base constructor's
        // parameters, not the slot numbers; slot 3 comes first. The 0 is the number of watched
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (au.com.renralia.app.starframework.views.PinViewContent) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a rebind, so hasPendingBindings reports true until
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 25 is accepted; any other ID returns false, telling the caller the variable does
        // not belong to this layout.
        if (25 == variableId) {
            setNewPinMemory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewPinMemory(@Nullable String NewPinMemory) {
        // Only stores the value. No dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing.
        this.newPinMemory = NewPinMemory;
    }

    /* Flag for invalidate */
    private long mDirtyFlags = -1;
}
