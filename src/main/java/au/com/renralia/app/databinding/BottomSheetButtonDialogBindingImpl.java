/*
 * Concrete binding for the bottom-sheet dialog. The constructor maps the inflated hierarchy into
 * an eight-slot array, assigns the slots to the inherited view fields and to three private
 * expression targets, then marks everything dirty. setContent ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the flags under the object lock. When
 * the content bit or the invalidate bit is set, it copies the item's title and description into
 * the two text views.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetButtonDialogBindingImpl extends BottomSheetButtonDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 7 of the bindings array; slots 0 to 2 hold the root
        // frame and the two text views, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(au.com.renralia.app.R.id.progress_bar, 3);
        sViewsWithIds.put(au.com.renralia.app.R.id.wallet_container, 4);
        sViewsWithIds.put(au.com.renralia.app.R.id.bottom_sheet_icon, 5);
        sViewsWithIds.put(au.com.renralia.app.R.id.bottom_sheet_button, 6);
        sViewsWithIds.put(au.com.renralia.app.R.id.bottom_sheet_secondary_button, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BottomSheetButtonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, and 7 is the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetButtonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag of each expression view once its reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings writes both texts, even before
        // any content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just bit 0x2.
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
        // Only variable id 2 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setContent((au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks the content as changed; the lock stops executeBindings from reading
            // and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and then zeroing under the lock means a change made during binding sets
            // fresh bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentContentDescription = null;
        java.lang.String contentTitle = null;
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem content = mContent;

        // The mask 0x3 is content (0x1) or invalidate-all (0x2); either one forces both strings to
        // be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, both strings stay null, and null is what the two text views
                // are given.
                if (content != null) {
                    // read content.contentDescription()
                    contentContentDescription = content.contentDescription();
                    // read content.getTitle()
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentTitle);
            // The description goes through setHtml with a null third argument, while the title is
            // set as plain text.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.mboundView2, contentContentDescription, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
