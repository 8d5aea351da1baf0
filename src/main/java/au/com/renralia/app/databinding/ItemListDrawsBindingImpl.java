/*
 * Binds one draw list item, a card showing a promotion, to its views. setPromo and
 * setIconDescription store their value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears that mask under the lock and updates only the views whose
 * inputs changed. Bit 0x4 is set by invalidateAll, which the constructor calls. That bit alone
 * drives the fixed accessibility descriptions built from string resources, and it also forces the
 * title and icon-description blocks to run. The 27 views are located once by mapBindings and
 * handed to the base class as public fields.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.utils.Util;

/**
 * Concrete binding for the draws item layout; the views it changes from data are the card, title,
 * favourite icon, clock icon, centred image, entries logo and major-draw logo.
 */
public class ItemListDrawsBindingImpl extends ItemListDrawsBinding  {

    /**
     * No other layouts are included in this one, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 26 hold views found only by id;
     * slots 0 to 6 are the views tied to binding expressions and are found another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.draw_item_image_frame, 7);
        sViewsWithIds.put(R.id.favouriteBtn, 8);
        sViewsWithIds.put(R.id.draws_contents, 9);
        sViewsWithIds.put(R.id.dates, 10);
        sViewsWithIds.put(R.id.tandc, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.draws_handler_container, 13);
        sViewsWithIds.put(R.id.entries_container, 14);
        sViewsWithIds.put(R.id.entries_layout, 15);
        sViewsWithIds.put(R.id.entries_value, 16);
        sViewsWithIds.put(R.id.separator_pts, 17);
        sViewsWithIds.put(R.id.draw_status_container, 18);
        sViewsWithIds.put(R.id.draw_status_layout, 19);
        sViewsWithIds.put(R.id.draw_status, 20);
        sViewsWithIds.put(R.id.draws_points_container, 21);
        sViewsWithIds.put(R.id.timer_table_layout, 22);
        sViewsWithIds.put(R.id.days_value, 23);
        sViewsWithIds.put(R.id.hours_value, 24);
        sViewsWithIds.put(R.id.minutes_value, 25);
        sViewsWithIds.put(R.id.draw_label, 26);
    }

    /**
     * mapBindings walks the root's view tree and fills an array of 27 slots, indexes 0 to 26,
     * which the private constructor then reads.
     */
    public ItemListDrawsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, in the base constructor's parameter
     * order. Passing 0 local fields means nothing observable is tracked, which is why
     * onFieldChange always returns false.
     */
    private ItemListDrawsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[4]
            , (au.com.renralia.app.starframework.views.StarThemedIcon) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableLayout) bindings[22]
            );
        // Clears the tag that identified each bound view during mapping, so the view's tag is free
        // again once it is in its field.
        this.drawItemCard.setTag(null);
        this.drawTitle.setTag(null);
        this.favouriteIcon.setTag(null);
        this.icClock.setTag(null);
        this.imageViewCentered.setTag(null);
        this.logoEntries.setTag(null);
        this.logoMajorDraw.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind or lookup on that
        // view finds this instance.
        setRootTag(root);
        // Without this first invalidation, nothing would be drawn until a setter ran, and the
        // resource-based descriptions would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. The initial all-ones value is
                // overwritten here, leaving only the 0x4 bit, which every block in executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the initial 0x4
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setPromo((au.com.renralia.app.modules.common.promotion.model.Promotion) variable);
        }
        else if (15 == variableId) {
            setIconDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable au.com.renralia.app.modules.common.promotion.model.Promotion Promo) {
        // The field is written outside the lock and only the dirty bit inside it; executeBindings
        // reads the field after taking the mask.
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 32 changed, then schedules a rebind rather than
        // updating views at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIconDescription(@Nullable java.lang.String iconDescription) {
        this.mIconDescription = iconDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A setter that runs while the views are
        // updating sets a fresh bit and schedules a new pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.renralia.app.modules.common.promotion.model.Promotion promo = this.mPromo;
        // field ItemListDrawsBinding.iconDescription
        java.lang.String iconDescription = this.mIconDescription;
        java.lang.String promoPromoName = null;
        java.lang.String stringUtilGetStringAccessibilityIconAccessibilityFavouriteItemIcon = null;
        java.lang.String stringUtilGetStringAccessibilityImageAccessibilityDrawItemImage = null;
        java.lang.String stringUtilGetStringAccessibilityIconAccessibilityBottomPopupItemImage = null;

        // 0x5 is the promo bit 0x1 plus the init bit 0x4. For example, after only
        // setIconDescription the mask is 0x2, 0x2 & 0x5 is 0, and the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null promo leaves promoPromoName null, so the title is set to null text rather
                // than keeping an old name.
                if (promo != null) {
                    // read Promotion.promo.promoName
                    promoPromoName = promo.getPromo_name();
                }
        }
        // Runs only when 0x4 is set, after invalidateAll. Changing promo or the icon description
        // never rebuilds these strings. Each one passes the result of one Util.getString call as
        // an argument to another.
        if ((dirtyFlags & 0x4L) != 0) {

                    stringUtilGetStringAccessibilityIconAccessibilityFavouriteItemIcon = Util.getString(R.string.accessibility_icon, Util.getString(R.string.accessibility_favourite_item_icon));
                    stringUtilGetStringAccessibilityImageAccessibilityDrawItemImage = Util.getString(R.string.accessibility_image, Util.getString(R.string.accessibility_draw_item_image));
                    stringUtilGetStringAccessibilityIconAccessibilityBottomPopupItemImage = Util.getString(R.string.accessibility_icon, Util.getString(R.string.accessibility_bottom_popup_item_image));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.drawTitle, promoPromoName);
        }
        // The API level 4 check guards setContentDescription, which exists on View from that
        // level.
        if ((dirtyFlags & 0x4L) != 0 && getBuildSdkInt() >= 4) {

            this.favouriteIcon.setContentDescription(stringUtilGetStringAccessibilityIconAccessibilityFavouriteItemIcon);
            this.imageViewCentered.setContentDescription(stringUtilGetStringAccessibilityImageAccessibilityDrawItemImage);
            this.logoEntries.setContentDescription(stringUtilGetStringAccessibilityIconAccessibilityBottomPopupItemImage);
        }
        // 0x6 is the description bit 0x2 plus 0x4. The clock and major-draw logo both get the same
        // iconDescription, and null clears their descriptions.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 4) {

            this.icClock.setContentDescription(iconDescription);
            this.logoMajorDraw.setContentDescription(iconDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): iconDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
