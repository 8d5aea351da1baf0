/*
 * Binds a ResultData to a bottom-sheet alert with a heading, an HTML detail message and primary
 * and secondary buttons; the heading and both buttons are hidden when their text is empty.
 * setData, or setVariable with id 4, stores the data, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock, reads the data once and
 * pushes text and visibility to the views. Setters and the binding pass share the dirty word, so
 * every access to it is synchronized.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;
import au.com.renralia.app.starframework.views.ViewBindingAdapter;

public class StarAlertBottomSheetDialogBindingImpl extends StarAlertBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view has an id-based slot; mapBindings places it at bindings[5], while
        // slots 0 to 4 hold the tagged views, so the casts in the private constructor rely on
        // these indexes matching the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_image, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public StarAlertBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five child views; the array is filled before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StarAlertBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[3]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The tag values used to locate these views are cleared once they have been mapped.
        this.bottomSheetDialogDetailMsg.setTag(null);
        this.bottomSheetStatus.setTag(null);
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setData is never
        // called; with null data all texts are null, and the heading and both buttons are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it lies inside the 0x3 mask that executeBindings
                // checks, so all views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setData announces; any other id changes nothing and
        // returns false, and a value that is not a ResultData throws ClassCastException.
        if (4 == variableId) {
            setData((au.com.renralia.app.starframework.ui.model.ResultData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable au.com.renralia.app.starframework.ui.model.ResultData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; the field is written before the flag, so the next
            // pass reads the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable field can trigger a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock; a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSecondaryButtonText = null;
        java.lang.String dataPrimaryButtonText = null;
        boolean isPrimaryButtonTextVisible = false;
        boolean isHeadingVisible = false;
        java.lang.String buttonPrimaryTextAndroidStringButtonPrimaryText = null;
        java.lang.String dataHeading = null;
        au.com.renralia.app.starframework.ui.model.ResultData data = this.data;
        boolean isSecondaryButtonTextVisible = false;
        java.lang.String dataContent = null;

        // Both the data bit (0x1) and the full-rebind bit (0x2) lead into this block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.primaryButtonText
                    dataPrimaryButtonText = data.getPrimaryButtonText();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.heading
                    dataHeading = data.getHeading();
                    // read data.secondaryButtonText
                    dataSecondaryButtonText = data.getSecondaryButtonText();
                }

                // read TextUtils.isEmpty(data.primaryButtonText)
                isPrimaryButtonTextVisible = android.text.TextUtils.isEmpty(dataPrimaryButtonText);
                // read TextUtils.isEmpty(data.heading)
                isHeadingVisible = android.text.TextUtils.isEmpty(dataHeading);
                // read TextUtils.isEmpty(data.secondaryButtonText)
                isSecondaryButtonTextVisible = android.text.TextUtils.isEmpty(dataSecondaryButtonText);
            // Bits 0x4 and 0x8 exist only in the local copy and record which branch of the
            // primary-text choice is needed, so the OK string is looked up only when the text is
            // empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPrimaryButtonTextVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(data.primaryButtonText)
                isPrimaryButtonTextVisible = !isPrimaryButtonTextVisible;
                // read !TextUtils.isEmpty(data.heading)
                isHeadingVisible = !isHeadingVisible;
                // read !TextUtils.isEmpty(data.secondaryButtonText)
                isSecondaryButtonTextVisible = !isSecondaryButtonTextVisible;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                buttonPrimaryTextAndroidStringButtonPrimaryText = au.com.renralia.app.starframework.utils.Util.getString(R.string.button_ok);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // an empty primary button text falls back to the default OK label
                buttonPrimaryTextAndroidStringButtonPrimaryText = isPrimaryButtonTextVisible ? dataPrimaryButtonText : buttonPrimaryTextAndroidStringButtonPrimaryText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The detail message is rendered as HTML with no link click listener.
            TextAttributeAdapter.setHtml(this.bottomSheetDialogDetailMsg, dataContent, null);
            TextViewBindingAdapter.setText(this.bottomSheetStatus, dataHeading);
            ViewBindingAdapter.setVisibility(this.bottomSheetStatus, isHeadingVisible);
            TextViewBindingAdapter.setText(this.buttonPrimary, buttonPrimaryTextAndroidStringButtonPrimaryText);
            ViewBindingAdapter.setVisibility(this.buttonPrimary, isPrimaryButtonTextVisible);
            TextViewBindingAdapter.setText(this.buttonSecondary, dataSecondaryButtonText);
            ViewBindingAdapter.setVisibility(this.buttonSecondary, isSecondaryButtonTextVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
