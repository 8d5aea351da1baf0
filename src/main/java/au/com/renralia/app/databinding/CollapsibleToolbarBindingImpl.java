/*
 * Concrete binding for the collapsible toolbar. The constructor maps the layout into a 27-slot
 * array, hands the slots to the parent's view fields, clears tags on the eight views in slots 0 to
 * 7 that take binding expressions, and marks the whole layout dirty. Only setShowCompDollarValue
 * sets a dirty bit and requests a rebind. executeBindings copies and clears mDirtyFlags under the
 * lock and then does work by bit. Bit 0x4, set by invalidateAll, computes accessibility
 * descriptions and applies them to five image views. Bit 0x1 or 0x4 reapplies the visibility of
 * the complimentary dollar container and its separator.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollapsibleToolbarBindingImpl extends CollapsibleToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 26 are registered by id; slots 0 to 7 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(au.com.renralia.app.R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(au.com.renralia.app.R.id.widget_toolbar, 9);
        sViewsWithIds.put(au.com.renralia.app.R.id.header_background_constraint, 10);
        sViewsWithIds.put(au.com.renralia.app.R.id.prestige_header_arch_container, 11);
        sViewsWithIds.put(au.com.renralia.app.R.id.collapsed_background, 12);
        sViewsWithIds.put(au.com.renralia.app.R.id.header_curve_container, 13);
        sViewsWithIds.put(au.com.renralia.app.R.id.header_image, 14);
        sViewsWithIds.put(au.com.renralia.app.R.id.tvMemberName, 15);
        sViewsWithIds.put(au.com.renralia.app.R.id.card_placeholder, 16);
        sViewsWithIds.put(au.com.renralia.app.R.id.propertyHomeImageLogo, 17);
        sViewsWithIds.put(au.com.renralia.app.R.id.pointsLayoutContainerConstraint, 18);
        sViewsWithIds.put(au.com.renralia.app.R.id.containerPointsTierLayout, 19);
        sViewsWithIds.put(au.com.renralia.app.R.id.containerPointsTier, 20);
        sViewsWithIds.put(au.com.renralia.app.R.id.tvTier, 21);
        sViewsWithIds.put(au.com.renralia.app.R.id.separator_pts, 22);
        sViewsWithIds.put(au.com.renralia.app.R.id.containerCasinoDollars, 23);
        sViewsWithIds.put(au.com.renralia.app.R.id.tvCasinoDollars, 24);
        sViewsWithIds.put(au.com.renralia.app.R.id.tvComplimentaryDollars, 25);
        sViewsWithIds.put(au.com.renralia.app.R.id.bottom_keyline, 26);
    }

    public CollapsibleToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slots 0 through 26, and 26 is the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CollapsibleToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // bottomKeyline comes from slot 26 and toolbarAppbar from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (au.com.renralia.app.starframework.ui.arc.view.CurvedArcView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (au.com.renralia.app.starframework.ui.arc.view.CurvedArcView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[4]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[7]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (au.com.renralia.app.starframework.ui.arc.view.CurvedArcView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // These eight views are exactly slots 0 to 7, the ones the bindings below write to.
        this.containerComplimentaryDollars.setTag(null);
        this.icIconHomeHeaderCd.setTag(null);
        this.icIconHomeHeaderCompDollars.setTag(null);
        this.icIconHomeHeaderPts.setTag(null);
        this.imgGoToDashboard.setTag(null);
        this.separatorCasinoDollars.setTag(null);
        this.starLogoImg.setTag(null);
        this.toolbarAppbar.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the descriptions as well as the visibility, even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value with only the invalidate bit 0x4,
                // so bit 0x1 stays clear until the flag setter runs.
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
        // Only ids 16 and 34 are accepted; any other id returns false.
        if (16 == variableId) {
            setImageDescription((java.lang.String) variable);
        }
        else if (34 == variableId) {
            // The value is cast to Boolean and then unboxed, so null throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setShowCompDollarValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDescription(@Nullable java.lang.String ImageDescription) {
        // Stores the value only; this setter sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mImageDescription = ImageDescription;
    }
    @Override
    public void setShowCompDollarValue(boolean ShowCompDollarValue) {
        this.mShowCompDollarValue = ShowCompDollarValue;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; the lock stops executeBindings from reading and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 34, the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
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
            // Copying and then zeroing under the lock means a change made during binding sets
            // fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imageDescriptionGoToDashboard = null;
        boolean showCompDollarValue = false;
        java.lang.String imageDescriptionPointsLabel = null;
        java.lang.String imageDescriptionStarDollarLabel = null;
        java.lang.String imageDescriptionStarLogo = null;

        // Read before any mask test; the value is used only if the 0x5 branch below runs.
        showCompDollarValue = mShowCompDollarValue;
        // These strings depend only on resources, not on either variable, so they are built only
        // on full invalidation and skipped when just the flag changes.
        if ((dirtyFlags & 0x4L) != 0) {



                // read @string/accessibility_star_menu_dash_button
                imageDescriptionGoToDashboard = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.accessibility_button, new Object[]{au.com.renralia.app.R.string.accessibility_star_menu_dash_button});
                // read @string/tag_icon_pts
                imageDescriptionPointsLabel = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.accessibility_image, au.com.renralia.app.R.string.tag_icon_pts);
                // read @string/tag_icon_pts
                imageDescriptionStarDollarLabel = imageDescriptionPointsLabel;
                // read @string/the_star_logo_image
                imageDescriptionStarLogo = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.accessibility_image, au.com.renralia.app.R.string.the_star_logo_image);
        }
        // Example: after setShowCompDollarValue(true) alone, the flags are 0x1. Since 0x1 & 0x5 is
        // nonzero, the visibility is reapplied; since 0x1 & 0x4 is zero, the description work is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            au.com.renralia.app.starframework.views.ViewBindingAdapter.setVisibility(this.containerComplimentaryDollars, showCompDollarValue);
            // The casino dollar separator is shown or hidden together with the complimentary
            // dollar container.
            au.com.renralia.app.starframework.views.ViewBindingAdapter.setVisibility(this.separatorCasinoDollars, showCompDollarValue);
        }
        // Runs only on full invalidation, and only when getBuildSdkInt() reports 4 or higher.
        if ((dirtyFlags & 0x4L) != 0 && getBuildSdkInt() >= 4) {

            this.icIconHomeHeaderCd.setContentDescription(imageDescriptionPointsLabel);
            // Gets the same text as the two points icons, because imageDescriptionStarDollarLabel
            // was assigned from imageDescriptionPointsLabel.
            this.icIconHomeHeaderCompDollars.setContentDescription(imageDescriptionStarDollarLabel);
            this.icIconHomeHeaderPts.setContentDescription(imageDescriptionPointsLabel);
            this.imgGoToDashboard.setContentDescription(imageDescriptionGoToDashboard);
            this.starLogoImg.setContentDescription(imageDescriptionStarLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCompDollarValue
        flag 2 (0x4L): null
    flag mapping end*/
}
