/*
 * Shows a Country's name and dial code in the row's two TextViews. setItem stores the country,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a full
 * refresh. executeBindings takes and clears the bits under the lock and rewrites both texts when
 * either bit is present. selectedImage and divider are located by id only and stay untouched here.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class ItemListCountryBindingImpl extends ItemListCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_image, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemListCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: divider sits in
        // slot 4 but comes before selectedImage, which sits in slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.container.setTag(null);
        this.countryName.setTag(null);
        this.dialCode.setTag(null);
        setRootTag(root);
        // The full-refresh bit guarantees the first pass writes both texts, even before any
        // setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 20 matches the id that setItem passes to notifyPropertyChanged; unknown ids return
        // false.
        if (20 == variableId) {
            setItem((au.com.renralia.app.modules.member.account.common.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable au.com.renralia.app.modules.member.account.common.Country Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits under the lock keeps a concurrent setItem's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.com.renralia.app.modules.member.account.common.Country Item = mItem;
        // item.getDialCode()
        java.lang.String itemDialCode = null;
        // item.getName()
        java.lang.String itemName = null;


        // The getters run only when a bit is set and the item is non-null. With a null item both
        // strings stay null and are still written, so clearing the item blanks both views.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {


            itemName = Item.getName();
            itemDialCode = Item.getDialCode();
        }

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialCode, itemDialCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
