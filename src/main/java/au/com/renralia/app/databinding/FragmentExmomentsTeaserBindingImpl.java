/*
 * Binds the exmoments teaser layout, a FrameLayout root with seven id-tagged child views, to the
 * view fields of its abstract parent. The static id table gives each view a slot in the array that
 * mapBindings fills. The private constructor casts those slots to their view types and hands them
 * up. The layout has no variables or observed fields, so binding only sets one dirty bit and
 * clears it again.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentExmomentsTeaserBindingImpl extends FragmentExmomentsTeaserBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;

        // Each id gets a slot from 1 to 7. Slot 0 is taken by the root, so the array needs 8
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xmomt_teaser_image, 1);
        sViewsWithIds.put(R.id.xmomt_teaser_title, 2);
        sViewsWithIds.put(R.id.xmomt_teaser_card, 3);
        sViewsWithIds.put(R.id.xmomt_teaser_days, 4);
        sViewsWithIds.put(R.id.xmomt_teaser_hours, 5);
        sViewsWithIds.put(R.id.xmomt_teaser_mins, 6);
        sViewsWithIds.put(R.id.xmomt_teaser_message, 7);
    }

    public FragmentExmomentsTeaserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentExmomentsTeaserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, the card in slot 3 comes first and the image in slot 1 comes fourth. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super constructor returns, so this call
        // replaces its all-ones value with 1L and schedules the first rebind.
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
            // Only clears the flags, since no expression writes to these views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
