/*
 * Binds the eight id-bearing views of a bottom-sheet layout to typed fields and carries no data
 * variables. The public constructor maps the inflated tree into a nine-slot array. The private
 * constructor hands slots 1 to 8 to the superclass and keeps slot 0 as the root LinearLayout. One
 * dirty-flag word ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class LayoutModalBottomSheetLocPushBindingImpl extends LayoutModalBottomSheetLocPushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill 1 to 8. Example: R.id.sheetBtn maps to 7, and bindings[7] reaches the
        // superclass cast as a StarPrimaryButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_popup, 1);
        sViewsWithIds.put(R.id.welcome_header, 2);
        sViewsWithIds.put(R.id.sheetImage, 3);
        sViewsWithIds.put(R.id.sheetTitle, 4);
        sViewsWithIds.put(R.id.sheetText, 5);
        sViewsWithIds.put(R.id.sheetText2, 6);
        sViewsWithIds.put(R.id.sheetBtn, 7);
        sViewsWithIds.put(R.id.maybe_later_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutModalBottomSheetLocPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: one root slot plus the eight ids above. Adding an id to
        // sViewsWithIds means this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutModalBottomSheetLocPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass constructor's parameter order, not slot order, so slot 8 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[8]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared. setRootTag then stores
        // this binding on the root, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings.
     * Until that pass runs, hasPendingBindings reports true.
     */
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
        // Accepts any id and value without storing them and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags, because no expressions are bound. This is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
