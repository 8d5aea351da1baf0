/*
 * Concrete binding for the notifications layout. The constructor maps the hierarchy into ten
 * slots, with the root SwipeRefreshLayout at slot 0, and passes them cast to the superclass.
 * setVariable routes variable id 41 to setViewModel and rejects every other id by returning false.
 * setViewModel only stores the view model: it sets no dirty flag and requests no rebind.
 * executeBindings, which just clears mDirtyFlags, never reads it.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.notifications.viewmodel.NotificationsViewModel;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this table; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inbox_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.notifications_watson_scroll, 4);
        sViewsWithIds.put(R.id.listcontainer, 5);
        sViewsWithIds.put(R.id.notifications_list_view, 6);
        sViewsWithIds.put(R.id.notifications_legal_footer, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.notifications_layout, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass field order, so slot numbers jump: bindings[1] becomes
        // inboxContainer, and the root at bindings[0] is passed ninth as swipeLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[2]
            );
        // Clears the root's marker tag before setRootTag attaches this binding to it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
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
                // No code in this class sets or tests 0x1. Any nonzero value makes
                // hasPendingBindings true, and executeBindings clears it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 41 is accepted. For other ids the method returns false so the caller knows
            // the variable was not taken, and the passed object is ignored.
            if (41 == variableId) {
                setViewModel((NotificationsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        /**
         * The value is kept for getViewModel only. Nothing is invalidated, so setting it changes
         * no view.
         */
        @Override
        public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
            this.mViewModel = ViewModel;
        }
}
