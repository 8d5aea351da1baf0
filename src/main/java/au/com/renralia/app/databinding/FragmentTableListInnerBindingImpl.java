/*
 * Binds the inner table layout and keeps the included full-screen error binding in step with it.
 * Construction maps four slots: the root LinearLayout at 0, the error include at 1, and the
 * RecyclerView and the table at 2 and 3. It then clears the root tag, adopts the include and marks
 * everything dirty. Invalidation, execution, pending checks and the lifecycle owner are all
 * forwarded to the include. In mDirtyFlags, 0x2 marks a full invalidation and 0x1 a whole change
 * in the include.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.com.renralia.app.BR;
import au.com.renralia.app.R;

public class FragmentTableListInnerBindingImpl extends FragmentTableListInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots; setIncludes at index 0 nests the error include under the root view, with its
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"fragment_full_screen_error"},
            new int[]{1}, new int[]{R.layout.fragment_full_screen_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleFiltersView, 2);
        sViewsWithIds.put(R.id.tableOuterList, 3);
    }

    /**
     * The -1 start leaves every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTableListInnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTableListInnerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 1 gives field id 0 to the error include, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root,
            1
            , (android.widget.LinearLayout) bindings[0]
            , (au.com.renralia.app.databinding.FragmentFullScreenErrorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (au.com.renralia.app.starframework.ui.TableList) bindings[3]
        );
        // frameLayout is slot 0, the root; its tag is cleared once mapping is done with it.
        this.frameLayout.setTag(null);
        setContainedBinding(this.fullScreenError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so a change raised during the include's pass stays
        // recorded for the next one.
        executeBindingsOn(fullScreenError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include counts as pending here even when this binding's own flags are 0.
        if (fullScreenError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: flags 0x1 become 0x2, and the next executeBindings
            // clears them to 0.
            this.mDirtyFlags = 2L;
        }
        // Dirties the include's own flags so executeBindingsOn has work to run in it.
        this.fullScreenError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFullScreenError(
                    (au.com.renralia.app.databinding.FragmentFullScreenErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFullScreenError(
        au.com.renralia.app.databinding.FragmentFullScreenErrorBinding FullScreenError, int fieldId) {
        // Only BR._all, a change to the whole include, dirties this binding: flags 0x2 become 0x3.
        // Other field ids return false.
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
        // The include gets the same lifecycle owner as this binding.
        this.fullScreenError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
