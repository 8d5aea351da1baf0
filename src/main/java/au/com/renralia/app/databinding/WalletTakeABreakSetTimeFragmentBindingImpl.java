/*
 * Concrete binding for the set-time layout. The constructor maps eight views, four by binding tag
 * and four through sViewsWithIds, passes seven of them to the superclass and marks everything
 * dirty. Each setter stores a variable, ORs in its bit, notifies observers and requests a rebind.
 * executeBindings takes the bits and, for each mask that matches, looks up the terms and dates
 * entries in content. It then writes the terms CTA label to the continue button, the terms
 * description as HTML with the link listener to the important-info text, and the dates description
 * as HTML without a listener to the details text.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse;

public class WalletTakeABreakSetTimeFragmentBindingImpl extends WalletTakeABreakSetTimeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id and placed at indices 4 to 7 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takeABreakStartDate, 4);
        sViewsWithIds.put(R.id.takeABreakDate, 5);
        sViewsWithIds.put(R.id.takeABreakAvailableAt, 6);
        sViewsWithIds.put(R.id.takeABreakSelect, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WalletTakeABreakSetTimeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 3 come from tagged views, and 4 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalletTakeABreakSetTimeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the indices. Index 3 is the button, 2
        // the important info, 1 the details, and 4 to 7 the id-only views.
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four tagged views have their tags cleared; the id-only views are left as they
        // are.
        this.continueButton.setTag(null);
        this.importantInfoDescription.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.takeABreakDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit and is in every mask below, so a full invalidate
                // rewrites all three bound views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match those the setters notify; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        // variable ids as notified by the setters below
        if (2 == variableId) {
            setContent((CloseWalletContentResponse) variable);
        }
        else if (27 == variableId) {
            setOnTextLinkClickListener((au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) variable);
        }
        else if (35 == variableId) {
            setTermsContent((String) variable);
        }
        else if (5 == variableId) {
            setDatesContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable CloseWalletContentResponse Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener OnTextLinkClickListener) {
        this.onTextLinkClickListener = OnTextLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTermsContent(@Nullable String TermsContent) {
        this.termsContent = TermsContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDatesContent(@Nullable String DatesContent) {
        this.datesContent = DatesContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // field commit
        CloseWalletContentResponse content = this.content;
        au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener = this.onTextLinkClickListener;
        String termsContent = this.termsContent;
        String datesContent = this.datesContent;
        // All three strings stay null when content is null or a lookup finds nothing, and the
        // views are then given null.
        java.lang.String termsStringButtonTitle = null;
        java.lang.String datesDescription = null;
        java.lang.String termsDescription = null;
        au.com.renralia.app.modules.member.wallet.model.CloseWalletContent datesWalletContent = null;
        au.com.renralia.app.modules.member.wallet.model.CloseWalletContent termsWalletContent = null;

        // 0x17 covers content, listener, termsContent and the whole-layout bit. The listener is
        // included because the important-info text is set with it.
        if ((dirtyFlags & 0x17L) != 0) {



                if (content != null) {
                    // read content.getWalletContent(termsContent)
                    termsWalletContent = content.getWalletContent(termsContent);
                }


                if (termsWalletContent != null) {
                    // read content.getWalletContent(termsContent).contentDescription()
                    termsDescription = termsWalletContent.contentDescription();
                }
        }
        // 0x19 covers content, datesContent and the whole-layout bit. The listener bit is absent
        // because the details text never uses it.
        if ((dirtyFlags & 0x19L) != 0) {



                if (content != null) {
                    // read content.getWalletContent(datesContent)
                    datesWalletContent = content.getWalletContent(datesContent);
                }


                if (datesWalletContent != null) {
                    // read content.getWalletContent(datesContent).contentDescription()
                    datesDescription = datesWalletContent.contentDescription();
                }
        }
        // 0x15 is a subset of 0x17, so termsWalletContent has always been looked up before this
        // runs. Example: if only setOnTextLinkClickListener ran, dirty is 0x2 and only 0x17
        // matches. The important info is then re-rendered, while the button and the details keep
        // their text.
        if ((dirtyFlags & 0x15L) != 0) {



                if (termsWalletContent != null) {
                    // read content.getWalletContent(termsContent).getCta_label()
                    termsStringButtonTitle = termsWalletContent.getCta_label();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, termsStringButtonTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.importantInfoDescription, termsDescription, onTextLinkClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null listener is passed here, unlike for the important-info text.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.takeABreakDetails, datesDescription, (au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): onTextLinkClickListener
        flag 2 (0x4L): termsContent
        flag 3 (0x8L): datesContent
        flag 4 (0x10L): null
    flag mapping end*/
}
