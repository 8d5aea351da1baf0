/*
 * Makes the whole not-found row tappable. One click callback is built in the constructor and
 * attached to the container on the first rebind, and each tap hands the current item to the
 * current listener. setClickListener and setItem store their value, mark a dirty bit and request a
 * rebind. executeBindings reacts only to the full-refresh bit, because both variables are read at
 * click time rather than written into views.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class ItemListAddressNotFoundBindingImpl extends ItemListAddressNotFoundBinding implements au.com.renralia.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // country_name fills slot 1 and divider slot 2. Slot 0, the container, is the only view
        // found by tag, since it carries the click expression.
        sViewsWithIds.put(R.id.country_name, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListAddressNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListAddressNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // mCallback1 takes this object as its Listener with id 1. It is created before
        // invalidateAll so the first rebind has it to attach.
        mCallback1 = new au.com.renralia.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((au.com.renralia.app.modules.member.account.address.search.AddressSearchListener) variable);
        }
        else if (20 == variableId) {
            setItem((au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable au.com.renralia.app.modules.member.account.address.search.AddressSearchListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting the bit makes hasPendingBindings true, yet executeBindings ignores 0x1 and
            // 0x2. A new listener takes effect because the click handler reads the field at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(@Nullable au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listener. For example, flags 0x3 after both setters skip this
        // block, and the mCallback1 already attached keeps working.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem Item = mItem;
        au.com.renralia.app.modules.member.account.address.search.AddressSearchListener clickListener = mClickListener;



        // With no listener set, taps do nothing; a null item is passed to onClick unchanged.
        if (clickListener != null) {

            clickListener.onClick(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
