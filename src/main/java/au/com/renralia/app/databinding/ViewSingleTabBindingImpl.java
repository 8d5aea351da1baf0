/*
 * Concrete single-tab binding with no variables. mapBindings fills a four-slot array with the root
 * LinearLayout in slot 0 and the three id-mapped views after it. The private constructor casts
 * these into the base fields and keeps the root in mboundView0. A one-bit dirty flag tracks
 * whether executeBindings has run since the last invalidation.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class ViewSingleTabBindingImpl extends ViewSingleTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 frame, 2 tabs, 3 pager,
        // with 0 taken by the root.
        sViewsWithIds.put(R.id.bottom_bar_relative_nav_view, 1);
        sViewsWithIds.put(R.id.title_tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ViewSingleTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSingleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is kept in its own field because it has no id and no public field
        // in the base class.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind, so pending bindings are reported
        // until executeBindings runs.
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
            // No views are updated; clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts all ones, narrowed to 0x1 by the constructor; only zero versus nonzero is ever
     * tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
