/*
 * Binds the member activity layout: it resolves the root container, the center menu, the star menu
 * icon, the tab group and the deep-link loading frame into fields, then forces a first rebind that
 * gives the center menu an accessibility content description built from two string resources. The
 * binding has no variables and observes no fields, so a full invalidation is the only way that
 * description gets written again. The single dirty bit in mDirtyFlags carries that request from
 * invalidateAll to executeBindings, and hasPendingBindings reports it; all three touch it under
 * the instance lock.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.utils.Util;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.star_menu_icon, 2);
        sViewsWithIds.put(R.id.tab_group, 3);
        // Slots 2 to 4 belong to views that are referenced by id only; they must line up with the
        // array indexes cast in the private constructor.
        sViewsWithIds.put(R.id.loading_deeplink, 4);
    }

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (au.com.renralia.app.starframework.views.SingleTabGroup) bindings[3]
            );
        this.actMemberContainer.setTag(null);
        this.tabCenterMenu.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings finds bit 0x1 set and
        // writes the content description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the only flag, so it is assigned outright, which also drops the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still owed; once executeBindings clears the
            // flags, this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the field inside the lock lets a later invalidateAll queue
            // a fresh pass while this one runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String tabCenterMenuContentDescription = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The star-menu text is passed as the format argument of the button template, so the
            // description is a single combined string.
            tabCenterMenuContentDescription = Util.getString(R.string.accessibility_button, Util.getString(R.string.accessibility_star_menu));
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // On build SDK levels below 4, the description is computed but not applied.
            if (getBuildSdkInt() >= 4) {
                this.tabCenterMenu.setContentDescription(tabCenterMenuContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
