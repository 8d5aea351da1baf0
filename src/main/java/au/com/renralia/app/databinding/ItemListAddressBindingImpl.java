/*
 * Binds an address search row: it keeps one AddressSearchItem and, on each rebind, copies the
 * suggestion text of that item's nested result into countryName. setItem and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits, then writes the text only when the item bit or the full-refresh bit is
 * present. selectedImage and divider are located by id, but nothing here changes them.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class ItemListAddressBindingImpl extends ItemListAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id: selected_image fills slot 2 and divider slot
        // 3 of the array that mapBindings builds, while slots 0 and 1 hold container and
        // countryName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_image, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemListAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.container.setTag(null);
        this.countryName.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first pass writes countryName, as null,
        // even if setItem is never called.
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
        // 20 is the same id that setItem passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (20 == variableId) {
            setItem((au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem.AddressSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem.AddressSearchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // keeps its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem.AddressSearchItem item = this.mItem;
        // item.getItem()
        au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem itemItem = null;
        // item.getItem().getSuggestion()
        java.lang.String itemItemSuggestion = null;

        // Mask 0x3 covers the item bit and the full-refresh bit. After invalidateAll alone the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is still set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null nested result leaves the suggestion null, and that null is
            // what reaches the TextView.
            if (item != null) {
                itemItem = item.getItem();
            }
            if (itemItem != null) {
                // read item.item.suggestion
                itemItemSuggestion = itemItem.getSuggestion();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, itemItemSuggestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
