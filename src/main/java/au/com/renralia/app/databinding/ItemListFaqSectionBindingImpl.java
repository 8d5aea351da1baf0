/*
 * Concrete binding for an FAQ section row. It shows the section's title in the detail view and
 * turns a tap on the root ConstraintLayout into AccountFaqSectionListener.onClick(item). The click
 * handler is created once in the constructor, wraps this binding with source id 1 and is attached
 * during the first executeBindings. It reads mClickListener and mItem when the tap happens, so
 * later setter calls take effect without the handler being attached again. Dirty bits follow the
 * same scheme: 0x1 listener, 0x2 item, 0x4 initial pass.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;

/**
 * Implements the callback Listener interface so the shared click wrapper can call back into
 * _internalCallbackOnClick.
 */
public class ItemListFaqSectionBindingImpl extends ItemListFaqSectionBinding implements au.com.renralia.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // proceed_accordion and divider are found by id into slots 2 and 3. The detail text in
        // slot 1 and the root in slot 0 are the views tied to expressions.
        sViewsWithIds.put(R.id.proceed_accordion, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListFaqSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, cover the root, detail, accordion arrow and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListFaqSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.detail.setTag(null);
        // The root is kept in a private field because the base class exposes no field for it; the
        // click handler is set on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new au.com.renralia.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, which satisfies both the 0x6 title test and the 0x4
                // listener test.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((au.com.renralia.app.modules.member.account.faqs.AccountFaqSectionListener) variable);
        }
        else if (20 == variableId) {
            setItem((au.com.renralia.app.modules.member.account.faqs.FaqSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable au.com.renralia.app.modules.member.account.faqs.AccountFaqSectionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable au.com.renralia.app.modules.member.account.faqs.FaqSection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The mask is copied and cleared under the lock so a setter running during the update
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.renralia.app.modules.member.account.faqs.FaqSection item = this.mItem;
        java.lang.String itemTitle = null;

        // 0x6 is the item bit 0x2 or the init bit 0x4. For example, setClickListener alone leaves
        // the mask at 0x1, and 0x1 & 0x6 is 0, so the text is untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item gives null title text, which clears the detail view.
                if (item != null) {
                    // read FaqSection.item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.detail, itemTitle);
        }
        // Attached only on the 0x4 pass, so the root's listener is set once, not on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        au.com.renralia.app.modules.member.account.faqs.AccountFaqSectionListener clickListener = mClickListener;
        // item
        au.com.renralia.app.modules.member.account.faqs.FaqSection item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, the tap does nothing. The item is passed as it is, so onClick may
        // receive null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(item);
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
