/*
 * Binds the list dialog's heading to its title, and hides the Brisbane row and the plain view at
 * slot 2 when isHotelSpa is true. Each setter stores its value, sets its own dirty bit (0x1 for
 * isHotelSpa, 0x2 for heading) and requests a rebind, while invalidateAll uses 0x4.
 * executeBindings copies and clears the bits under the lock, then applies only the updates whose
 * mask matches.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class StarAlertListDialogBindingImpl extends StarAlertListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button and the Sydney and Gold Coast rows are found by id into slots 4 to 6
        // and are only exposed as fields; nothing here binds data to them.
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.location_sydney, 5);
        sViewsWithIds.put(R.id.location_gold_coast, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public StarAlertListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the title, the view at slot 2, the Brisbane row and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StarAlertListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.locationBrisbane.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass sets both the title and the row visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (18 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean variable throws instead of
            // setting the flag.
            setIsHotelSpa((boolean) variable);
        }
        else if (12 == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.heading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsHotelSpa(boolean IsHotelSpa) {
        this.isHotelSpa = IsHotelSpa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        boolean isHotelSpa = this.isHotelSpa;
        java.lang.String heading = this.heading;
        boolean isHotelSpaLoctionDetailsNotHotelSpa = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: isHotelSpa true gives false here and hides both views; the default
                // false shows them.
                isHotelSpaLoctionDetailsNotHotelSpa = !isHotelSpa;
        }

        // 0x5 covers the flag bit and the full rebind, so a heading-only change skips the
        // visibility update.
        if ((dirtyFlags & 0x5L) != 0) {
            au.com.renralia.app.starframework.views.ViewBindingAdapter.setVisibility(this.locationBrisbane, isHotelSpaLoctionDetailsNotHotelSpa);
            au.com.renralia.app.starframework.views.ViewBindingAdapter.setVisibility(this.mboundView2, isHotelSpaLoctionDetailsNotHotelSpa);
        }
        // 0x6 covers the heading bit and the full rebind, so a flag-only change leaves the title
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, heading);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
