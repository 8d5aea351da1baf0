/*
 * Wires the gift-card table layout to its base binding and keeps the included filters binding in
 * step with it. Construction maps four slots: the root LinearLayout at 0, the filters include at
 * 1, and the toolbar and the table at 2 and 3. It then adopts the include as a contained binding
 * and marks everything dirty. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to the include, so the pair invalidates, runs, reports pending
 * work and follows the lifecycle together. In mDirtyFlags, bit 0x2 marks a full invalidation and
 * bit 0x1 a whole change reported by the include.
 */
package au.com.renralia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.com.renralia.app.BR;
import au.com.renralia.app.R;

public class FragmentTableListGiftCardsBindingImpl extends FragmentTableListGiftCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots in all; setIncludes at index 0 places the include under the root view and
        // stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_place_holder_table_filters"},
            new int[]{1}, new int[]{R.layout.layout_place_holder_table_filters});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tableOuterList, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is set by a whole change in the filters include and bit 0x2 by invalidateAll; the -1
     * start keeps every bit set until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTableListGiftCardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTableListGiftCardsBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the include, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root,
            1
            , (au.com.renralia.app.databinding.LayoutPlaceHolderTableFiltersBinding) bindings[1]
            , (au.com.renralia.app.starframework.ui.TableList) bindings[3]
            , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[2]
        );
        // Registers this binding as the include's container before invalidateAll reaches into it.
        this.setContainedBinding(this.containerLayoutFilters);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared before the include runs, so a change that arrives during the
        // include's pass sets a bit that stays for the next pass.
        executeBindingsOn(containerLayoutFilters);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (containerLayoutFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced: flags 0x1 become
            // 0x2, and executeBindings later clears both.
            this.mDirtyFlags = 2L;
        }
        // Dirties the include's own flags too, so that executeBindingsOn finds work in it on the
        // next pass.
        this.containerLayoutFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the filters include, is tracked; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContainerLayoutFilters(
                    (au.com.renralia.app.databinding.LayoutPlaceHolderTableFiltersBinding) object,
                    fieldId);
        }
        return false;
    }

    private boolean onChangeContainerLayoutFilters(
        au.com.renralia.app.databinding.LayoutPlaceHolderTableFiltersBinding ContainerLayoutFilters,
        int fieldId) {
        // Only BR._all, a change to the whole include, dirties this binding. Any other field id
        // returns false and leaves the flags alone. Example: flags 0x2 become 0x3.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down so the include observes with the same lifecycle as this
        // binding.
        this.containerLayoutFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
