/*
 * Binds a layout made of a TextView title and three CardViews, each followed by two ImageViews, to
 * the view fields of FragmentPropertyBinding. The public constructor resolves the views into an
 * 11-slot array with mapBindings. The private constructor passes those slots to the superclass in
 * its parameter order, then tags the root and marks the binding dirty. There are no variables and
 * no observed fields, so mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentPropertyBindingImpl extends FragmentPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the layout root, so ids
        // take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectPropertyTitle, 1);
        sViewsWithIds.put(R.id.sydneyBtn, 2);
        sViewsWithIds.put(R.id.sydneyBtnImage, 3);
        sViewsWithIds.put(R.id.sydneyBtnText, 4);
        sViewsWithIds.put(R.id.goldcoastBtn, 5);
        sViewsWithIds.put(R.id.goldcoastBtnImage, 6);
        sViewsWithIds.put(R.id.goldcoastBtnText, 7);
        sViewsWithIds.put(R.id.brisbaneBtn, 8);
        sViewsWithIds.put(R.id.brisbaneBtnImage, 9);
        sViewsWithIds.put(R.id.brisbaneBtnText, 10);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 has to cover slots 0 through 10, the highest index used in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPropertyBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 0 means no observable local fields; each cast follows sViewsWithIds, e.g.
        // bindings[8] is the view with id brisbaneBtn, cast to CardView.
        super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
        // Slot 0 is the layout root, exposed as fragmentContainer; its tag is cleared once mapping
        // is done with it.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
