/*
 * Binds the member home layout to its views and keeps that binding in step with the included
 * toolbar binding. The static tables tell mapBindings where each view goes in a five-slot array.
 * The private constructor casts that array into the base-class fields, adopts the included binding
 * and then invalidates everything. mDirtyFlags, guarded by this, is the shared state:
 * invalidateAll and onFieldChange set bits in it, executeBindings clears it and then runs the
 * included binding, and hasPendingBindings checks both this binding and the included one.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class FragmentMemberHomeBindingImpl extends FragmentMemberHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 5 matches the slot count passed to mapBindings; setIncludes says the
        // collapsible_toolbar layout found inside the view in slot 1 is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"collapsible_toolbar"},
            new int[] {2},
            new int[] {R.layout.collapsible_toolbar});
        // These views have ids but no expressions; slots 3 and 4 must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberHomeScroll, 3);
        sViewsWithIds.put(R.id.compose_view, 4);
    }

    public FragmentMemberHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 ends up holding the root, which the constructor casts to SwipeRefreshLayout, so
        // the layout root must be that type or the cast fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMemberHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, with local field id 0, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (au.com.renralia.app.databinding.CollapsibleToolbarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.coordinator.setTag(null);
        // Registers this binding as the container of the included toolbar binding, so the two are
        // linked for rebinding.
        setContainedBinding(this.dashboardSummary);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches dashboardSummary, which is only assigned by the
        // super call above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // This binding has no expressions of its own, so clearing the flags and running
                // the included binding is the whole rebind.
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(dashboardSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too, even when
        // its own flags are zero.
        if (dashboardSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) outright rather than OR-ing it in, which drops any flag 0 bit.
                // The included binding is then invalidated as well, before a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        dashboardSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardSummary((au.com.renralia.app.databinding.CollapsibleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardSummary(au.com.renralia.app.databinding.CollapsibleToolbarBinding DashboardSummary, int fieldId) {
        // Only field id 0 marks flag 0 (0x1) and returns true; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar observes with the same lifecycle as
        // this binding.
        dashboardSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so no variable set here has any
        // effect.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
