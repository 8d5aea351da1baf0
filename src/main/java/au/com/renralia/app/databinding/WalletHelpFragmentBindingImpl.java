/*
 * Fills the help layout from its two variables. The constructor collects the layout's views into
 * an index-based array, passes the typed views to the base class, and marks everything dirty so
 * the first pass writes both text views. Each setter stores its value, sets its dirty bit under
 * the instance lock, notifies its property id and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views that depend on them. Bit 0x1 tracks the
 * listener, bit 0x2 tracks the data, and bit 0x4 marks a full refresh.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletHelpFragmentBindingImpl extends WalletHelpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Lists views that have ids but no bound values. showOnInit goes to slot 3 and image to
        // slot 4; the constructor casts slot 0 as the root, slot 1 as title and slot 2 as
        // description.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showOnInit, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending pass shows even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletHelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, title, description, showOnInit and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletHelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0b00000000000000000000000000000000
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this instance so ViewDataBinding can later find the binding from
        // the view.
        setRootTag(root);
        // Makes the first pass write title and description even if no setter is ever called; with
        // no data, both values it writes are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is inside both masks in executeBindings (0x7 and 0x6),
                // so a full invalidate refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the listener and id 4 is the data; these are the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setOnTextLinkClickListener((au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) variable);
        }
        else if (4 == variableId) {
            setData((au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener OnTextLinkClickListener) {
        this.onTextLinkClickListener = OnTextLinkClickListener;
        synchronized(this) {
            // The listener feeds only the description, so its bit falls inside mask 0x7 and
            // outside mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Data) {
        this.data = Data;
        synchronized(this) {
            // The data feeds both views, so bit 0x2 falls inside both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs during the pass sets fresh bits for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onTextLinkClickListener
        au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener = this.onTextLinkClickListener;
        // data
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = this.data;
        // data.title
        java.lang.String dataTitle = null;
        // data.contentDescription()
        java.lang.String dataContentDescription = null;

        // Example: after only setOnTextLinkClickListener, dirtyFlags is 0x1. Then 0x1 & 0x7 is
        // nonzero, so the description is read again and setHtml runs, but 0x1 & 0x6 is zero, so
        // the title is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (((dirtyFlags & 0x6L) != 0) && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // The description is read whenever any bit is set, because a new listener alone still
            // needs the current text to render it again.
            if (data != null) {
                // read data.contentDescription()
                dataContentDescription = data.contentDescription();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current listener goes to setHtml together with the text; it may be null.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.description, dataContentDescription, onTextLinkClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a data change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onTextLinkClickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
