/*
 * Binds the guest join-now screen: a JoinSection supplies HTML title and description text, and an
 * optional string sets the toolbar title. Callers set either value through its setter or through
 * setVariable. Each setter records a dirty bit and asks for a rebind, and executeBindings later
 * reads those bits to update only the affected views. The constructor takes each view from a fixed
 * slot of the mapped bindings array, then marks everything dirty so the first pass fills every
 * view.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection;

public class FragmentGuestJoinNowBindingImpl extends FragmentGuestJoinNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 4 to 6. Slots 1 to 3 hold the tagged views that
        // receive bound values, and slot 0 is the root, which gives the seven slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_join_now_scroll, 4);
        sViewsWithIds.put(R.id.offer_header_image, 5);
        sViewsWithIds.put(R.id.signUpButton, 6);
    }

    public FragmentGuestJoinNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuestJoinNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (au.com.renralia.app.starframework.ui.AppToolbar) bindings[1]
            );
        // mapBindings needs these tags only to locate the views, so they are cleared once the
        // views are held in fields.
        this.joinGuestDesc.setTag(null);
        this.joinGuestTitle.setTag(null);
        this.parentConstraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every view even if no variable is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for all views: executeBindings tests masks 0x5 and 0x6, so this
                // bit alone selects both the text update and the toolbar update.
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id this layout does not declare returns false. A value of the wrong type for a known
        // id fails its cast with ClassCastException.
        if (26 == variableId) {
            setOffersData((JoinSection) variable);
        }
        else if (38 == variableId) {
            setTitleLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffersData(@Nullable JoinSection OffersData) {
        this.mOffersData = OffersData;
        synchronized(this) {
            // Bit 0x1 marks only the offers text views. It is set under the same monitor that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitleLabel(@Nullable String titleLabel) {
        this.mTitleLabel = titleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock means a setter that runs during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // offersData
        JoinSection offersData = mOffersData;
        // titleLabel
        String titleLabel = mTitleLabel;
        boolean offersDataTitleNotNullOffersDataHasOffers = false;
        java.lang.String offersDataTitle = null;
        java.lang.String offersDataText = null;
        java.lang.String toolbarResourcesGetStringGuestONullTitleLabel = null;
        boolean titleLabelNull = false;

        // Mask 0x5 matches after setOffersData or invalidateAll. A null JoinSection yields a null
        // title and text, and both nulls are still passed to setHtml.
        if ((dirtyFlags & 0x5L) != 0) {
            // read offersData != null
            offersDataTitleNotNullOffersDataHasOffers = (offersData) != (null);
            // read offersData != null ? offersData.title : null
            offersDataTitle = offersDataTitleNotNullOffersDataHasOffers ? offersData.getTitle() : null;
            // read offersData != null ? offersData.text : null
            offersDataText = offersDataTitleNotNullOffersDataHasOffers ? offersData.getText() : null;
        }
        // Mask 0x6 matches after setTitleLabel or invalidateAll. For example, after only
        // setTitleLabel(null) the flags are 0x2: the offers views are skipped, and the toolbar
        // shows the guest_offers string resource instead of null.
        if ((dirtyFlags & 0x6L) != 0) {

            // read titleLabel != null
            titleLabelNull = (titleLabel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleLabelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read titleLabel != null ? titleLabel : toolbar.getResources().getString(R.string.guest_offers)
            toolbarResourcesGetStringGuestONullTitleLabel = titleLabelNull ? titleLabel : toolbar.getResources().getString(R.string.guest_offers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.joinGuestDesc, offersDataText, null);
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.joinGuestTitle, offersDataTitle, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(toolbarResourcesGetStringGuestONullTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
