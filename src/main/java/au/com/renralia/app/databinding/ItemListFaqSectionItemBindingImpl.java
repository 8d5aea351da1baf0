/*
 * Concrete binding for an FAQ question row. It writes the item's title into the title view and
 * passes the detail text and link listener to TextAttributeAdapter.setHtml for the detail view.
 * Three setters each set their own dirty bit (0x1 detail text, 0x2 item, 0x4 listener), and
 * invalidateAll sets 0x8. executeBindings takes and clears the mask, then uses the combined masks
 * 0xa and 0xd to decide which view each change reaches. The expand area and arrow are only
 * located, never changed by this binding.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;

public class ItemListFaqSectionItemBindingImpl extends ItemListFaqSectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // more_arrow and expand_area are found by id into slots 3 and 4; the container, title and
        // detail, in slots 0 to 2, are tied to expressions.
        sViewsWithIds.put(R.id.more_arrow, 3);
        sViewsWithIds.put(R.id.expand_area, 4);
    }

    public ItemListFaqSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, cover every view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListFaqSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.detail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set. It is part of both the 0xa and 0xd masks, so the first
                // pass fills the title and the detail.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setFaqDetailText((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setItem((au.com.renralia.app.modules.member.account.faqs.FaqSectionItem) variable);
        }
        else if (27 == variableId) {
            setOnTextLinkClickListener((au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqDetailText(@Nullable java.lang.String FaqDetailText) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // text.
        this.mFaqDetailText = FaqDetailText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable au.com.renralia.app.modules.member.account.faqs.FaqSectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener OnTextLinkClickListener) {
        // Sets bit 0x4, which is in the 0xd mask, so changing only the listener re-runs setHtml
        // with the current text.
        this.mOnTextLinkClickListener = OnTextLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // Copied and cleared under the lock, so a setter running during the update schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ItemListFaqSectionItemBinding.faqDetailText
        java.lang.String faqDetailText = this.mFaqDetailText;
        au.com.renralia.app.modules.member.account.faqs.FaqSectionItem item = this.mItem;
        // field ItemListFaqSectionItemBinding.onTextLinkClickListener
        au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener = this.mOnTextLinkClickListener;
        java.lang.String itemTitle = null;

        // 0xa is the item bit 0x2 or the init bit 0x8; a null item gives null title text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read FaqSectionItem.item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8 combined. For example, setItem alone gives a mask of 0x2, and
        // 0x2 & 0xd is 0, so setHtml is skipped while the title is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            // The text and the listener go together in one call, so the current value of both is
            // passed whichever one changed.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.detail, faqDetailText, onTextLinkClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqDetailText
        flag 1 (0x2L): item
        flag 2 (0x4L): onTextLinkClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
