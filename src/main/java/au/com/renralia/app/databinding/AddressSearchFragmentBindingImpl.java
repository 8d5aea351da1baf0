/*
 * Concrete binding for the address search layout that only maps views. It has no variables and no
 * observed fields, and it binds no values, so executeBindings only clears the pending flag. The
 * constructor fills an 8-slot array, with the root in slot 0 and the seven id-mapped views in
 * slots 1 to 7, then passes them to the base class.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressSearchFragmentBindingImpl extends AddressSearchFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing for mapBindings to
        // nest.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.com.renralia.app.R.id.account_navigation_bar, 1);
        sViewsWithIds.put(au.com.renralia.app.R.id.bar_title, 2);
        sViewsWithIds.put(au.com.renralia.app.R.id.cancel_button, 3);
        sViewsWithIds.put(au.com.renralia.app.R.id.done_button, 4);
        sViewsWithIds.put(au.com.renralia.app.R.id.search_text, 5);
        sViewsWithIds.put(au.com.renralia.app.R.id.selected_image, 6);
        sViewsWithIds.put(au.com.renralia.app.R.id.address_list, 7);
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddressSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the root is found by binding tag, so only its tag is cleared.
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
