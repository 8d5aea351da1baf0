/*
 * Keeps a tab item's title text, navigation icon image and icon visibility in step with three
 * bound values. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and writes
 * only the views whose bit, or the full-refresh bit 0x8, is present. The constructor maps the
 * views and calls invalidateAll, so the first pass writes all three views.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class ViewTabItemBindingImpl extends ViewTabItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the two badge views' ids slots 3 and 4 of the bindings array; the root and the
        // other two views have no entry here and fill slots 0 to 2, and all five are handed to the
        // parent constructor by these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeView, 3);
        sViewsWithIds.put(R.id.badgeValue, 4);
    }

    public ViewTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the three views that executeBindings writes, once the bindings array
        // holds them.
        this.navigationIcon.setTag(null);
        this.tabFrameContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: every mask in executeBindings includes it, so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id, the same number each setter passes to
        // notifyPropertyChanged; an unknown id returns false and changes nothing. The value for id
        // 17 must be a non-null Boolean, because it is unboxed into the boolean parameter.
        if (39 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsBottomNavigation((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setNavIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; only the 0x9 mask in executeBindings reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsBottomNavigation(boolean IsBottomNavigation) {
        this.mIsBottomNavigation = IsBottomNavigation;
        synchronized(this) {
            // Bit 0x2 marks icon visibility as changed; the 0xa mask reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setNavIcon(@Nullable android.graphics.drawable.Drawable NavIcon) {
        this.mNavIcon = NavIcon;
        synchronized(this) {
            // Bit 0x4 marks the icon drawable as changed; the 0xc mask reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a setter that runs after this point
        // leaves its bit set and its own requestRebind starts another pass, so no change is
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String titleStr = mTitleStr;
        boolean isBottomNavigation = mIsBottomNavigation;
        android.graphics.drawable.Drawable navIcon = mNavIcon;

        // Example: after only setTitleStr, dirtyFlags is 0x1; 0x1 & 0xc and 0x1 & 0xa are both 0
        // while 0x1 & 0x9 is 1, so only the title text is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter
                    .setImageDrawable(this.navigationIcon, navIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            au.com.renralia.app.starframework.views.ViewBindingAdapter
                    .setVisibility(this.navigationIcon, isBottomNavigation);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
