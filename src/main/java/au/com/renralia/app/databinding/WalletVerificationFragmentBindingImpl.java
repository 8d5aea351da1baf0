/*
 * Implements the verification binding with two inputs: last3Digit sets flag 0x1, data sets flag
 * 0x2, and a full invalidation sets 0x4. executeBindings takes a snapshot of the flags under the
 * lock, clears them, and refreshes only the views whose inputs changed. The two constant link
 * strings change only on 0x4, the description on any flag, and the title on 0x2 or 0x4. Example:
 * setLast3Digit alone gives 0x1, so the description is recomputed through
 * data.descriptionLast3Digit, while the title is left alone because 0x1 & 0x6 is 0.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletVerificationFragmentBindingImpl extends WalletVerificationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are views that only have ids. Slots 0 to 4 are the root mainLayout and the
        // four text views that receive values.
        sViewsWithIds.put(R.id.pin_scrolling, 5);
        sViewsWithIds.put(R.id.verification_icon, 6);
        sViewsWithIds.put(R.id.pin_view_content, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.verification_btn, 10);
    }

    public WalletVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots for view indexes 0 to 10. Slot 0, the root, is exposed here as
        // mainLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WalletVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, which differs from the slot order.
        // For example, bottomLayout comes first but sits in slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (au.com.renralia.app.starframework.views.OtpContentView) bindings[7]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags on the root and on the four text views that are written to, once
        // mapping is done.
        this.didntReceiveBtn.setTag(null);
        this.mainLayout.setTag(null);
        this.needToUpdatePhoneBtn.setTag(null);
        this.walletVerificationDesc.setTag(null);
        this.walletVerificationTitle.setTag(null);
        setRootTag(root);
        // This starts the first pass, which fills the constant link texts and, through the 0x7
        // mask, the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it falls within both the 0x7 and 0x6 masks, so
                // every view is refreshed.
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
        // Id 22 is last3Digit and id 4 is data, the same id 4 that the terms binding uses for its
        // data variable. Any other id returns false.
        if (22 == variableId) {
            setLast3Digit((java.lang.String) variable);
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
    public void setLast3Digit(@Nullable java.lang.String Last3Digit) {
        this.last3Digit = Last3Digit;
        synchronized(this) {
            // Setting a flag here affects only the description, because the title check uses mask
            // 0x6, which excludes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Data) {
        this.data = Data;
        synchronized(this) {
            // Flag 0x2 lies in both the 0x6 and 0x7 masks, so a new item refreshes the title and
            // the description.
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so this pass works on a single snapshot of them.
        java.lang.String last3Digit = this.last3Digit;
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = this.data;
        java.lang.String data_descriptionLast3Digit = null;
        java.lang.String dataTitle = null;
        java.lang.String didnt_receive_code = null;
        java.lang.String need_to_update_number = null;

        if ((dirtyFlags & 0x4L) != 0) {



                // The two link texts come from fixed resources and are loaded only on a full
                // invalidation.
                didnt_receive_code = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.didnt_receive_code);
                need_to_update_number = au.com.renralia.app.starframework.utils.Util.getString(au.com.renralia.app.R.string.need_to_update_number);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This nested check skips reading the title when only last3Digit changed.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (data != null) {
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                    }
            }

                // This runs for any dirty bit, because the description depends on both data and
                // last3Digit. last3Digit is passed unchecked and may be null.
                if (data != null) {
                    // read data.descriptionLast3Digit(last3Digit)
                    data_descriptionLast3Digit = data.descriptionLast3Digit(last3Digit);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.didntReceiveBtn, didnt_receive_code, null);
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.needToUpdatePhoneBtn, need_to_update_number, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.walletVerificationDesc, data_descriptionLast3Digit, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title goes through the standard TextViewBindingAdapter as plain text, whereas
            // the other texts go through setHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletVerificationTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): last3Digit
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
