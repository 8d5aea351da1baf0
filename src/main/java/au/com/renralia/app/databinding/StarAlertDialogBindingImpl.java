/*
 * Binds a ResultData and an optional link-click listener to the centred alert dialog, which shows
 * a heading, an HTML caption, an HTML detail message, a close icon and two buttons. The setters
 * record separate dirty bits (0x1 for data, 0x2 for the listener, 0x4 for a full rebind) and
 * request a rebind. executeBindings copies and clears the bits under the lock, then refreshes only
 * the views that depend on what changed. The detail message is the only view that depends on both
 * inputs, so changing just the listener rebinds that one view. The heading, caption and both
 * buttons are hidden when their text is empty.
 */
package au.com.renralia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;
import au.com.renralia.app.starframework.views.ViewBindingAdapter;

public class StarAlertDialogBindingImpl extends StarAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image sits in an id-based slot (7); the other slots come from tagged views, and
        // the casts in the constructor depend on these positions.
        sViewsWithIds.put(R.id.dialog_image, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public StarAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, six tagged children and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StarAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[5]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.dialogCaption.setTag(null);
        this.dialogDetailMsg.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so with null data the text views are hidden and the close
        // icon is visible before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and the 0x7 masks, so every view is refreshed.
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
        if (4 == variableId) {
            setData((au.com.renralia.app.starframework.ui.model.ResultData) variable);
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
    public void setData(@Nullable au.com.renralia.app.starframework.ui.model.ResultData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnTextLinkClickListener(@Nullable au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener OnTextLinkClickListener) {
        this.onTextLinkClickListener = OnTextLinkClickListener;
        synchronized(this) {
            // Bit 0x2 lies only in the 0x7 mask, so this change re-renders just the detail
            // message.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrimaryButtonText = null;
        boolean isPrimaryButtonTextVisible = false;
        java.lang.String dataHeading = null;
        boolean isHeadingVisible = false;
        java.lang.Integer dataCloseIconVisibility = null;
        int closeIconVisibility = 0;
        java.lang.String dataCaption = null;
        boolean isCaptionVisible = false;
        au.com.renralia.app.starframework.ui.model.ResultData data = this.data;
        boolean isSecondaryButtonTextVisible = false;
        java.lang.String dataSecondaryButtonText = null;
        java.lang.String dataContent = null;
        au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener onTextLinkClickListener = this.onTextLinkClickListener;

        // Example: a pass with only bit 0x2 set skips the 0x5 block but still reads data.content
        // below, because the detail message is set again with the new listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // everything except the detail message depends on the data only
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.primaryButtonText
                    dataPrimaryButtonText = data.getPrimaryButtonText();
                    // read data.heading
                    dataHeading = data.getHeading();
                    // read data.closeIconVisibility
                    dataCloseIconVisibility = data.getCloseIconVisibility();
                    // read data.caption
                    dataCaption = data.getCaption();
                    // read data.secondaryButtonText
                    dataSecondaryButtonText = data.getSecondaryButtonText();
                }

                isPrimaryButtonTextVisible = !TextUtils.isEmpty(dataPrimaryButtonText);
                isHeadingVisible = !TextUtils.isEmpty(dataHeading);
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                // ResultData with no close icon visibility shows the close button; any other value
                // goes to setVisibility unchanged.
                closeIconVisibility = ViewDataBinding.safeUnbox(dataCloseIconVisibility);
                isCaptionVisible = !TextUtils.isEmpty(dataCaption);
                isSecondaryButtonTextVisible = !TextUtils.isEmpty(dataSecondaryButtonText);
            }

                // Content is read outside the 0x5 block because the detail message must also be
                // refreshed on listener-only changes.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPrimary, dataPrimaryButtonText);
            ViewBindingAdapter.setVisibility(this.buttonPrimary, isPrimaryButtonTextVisible);
            TextViewBindingAdapter.setText(this.buttonSecondary, dataSecondaryButtonText);
            ViewBindingAdapter.setVisibility(this.buttonSecondary, isSecondaryButtonTextVisible);
            // The caption's visibility is set before its HTML text, and both come from the same
            // caption string.
            ViewBindingAdapter.setVisibility(this.dialogCaption, isCaptionVisible);
            TextAttributeAdapter.setHtml(this.dialogCaption, dataCaption, null);
            this.imageClose.setVisibility(closeIconVisibility);
            TextViewBindingAdapter.setText(this.status, dataHeading);
            ViewBindingAdapter.setVisibility(this.status, isHeadingVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the detail message gets the link listener; the caption above is rendered with
            // null.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.dialogDetailMsg, dataContent, onTextLinkClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
