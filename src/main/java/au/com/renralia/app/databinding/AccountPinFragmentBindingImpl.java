/*
 * Maps the PIN layout's views into the binding and keeps only the dirty-flag bookkeeping, because
 * the layout has no variables or expressions. executeBindings just clears the flags, and
 * setVariable accepts any ID without storing anything.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountPinFragmentBindingImpl extends AccountPinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 hold the ID-found views and slot 0 holds the root, which gives the count of
        // 6 passed to mapBindings.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.pin_header, 2);
        sViewsWithIds.put(R.id.account_pin_title, 3);
        sViewsWithIds.put(R.id.pin_view_content, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountPinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountPinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, taking slots 3, 5, 2, 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (au.com.renralia.app.starframework.views.PinViewContent) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and schedules a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so clearing the flags is all a rebind does here.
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
        // Returns true for every ID, including IDs this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    /* Flag for invalidate */
    private long mDirtyFlags = -1;
}
