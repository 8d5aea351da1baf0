/*
 * Pushes the country code, mobile number and content item into the mobile-number layout. The
 * constructor collects the layout's views into an index-based array, passes the typed views to the
 * base class, and invalidates so the first pass writes every bound view. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits, and uses masks to update only the views that
 * depend on changed values. Bit 0x1 is the country code, 0x2 the mobile number, 0x4 the data, and
 * 0x8 a full refresh.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.renralia.app.R;

public class WalletMobileFragmentBindingImpl extends WalletMobileFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists views that have ids but no bound values, in slots 4 to 8; the constructor casts
        // slot 0 as the root and slots 1 to 3 as the title, description and phone input.
        sViewsWithIds.put(R.id.verification_scroll, 4);
        sViewsWithIds.put(R.id.setup_icon, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
        sViewsWithIds.put(R.id.button_confirm, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a pass shows as pending from construction onward.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WalletMobileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalletMobileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0b00000000000000000000000000000000
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[8]
            , (au.com.renralia.app.starframework.views.StarSecondaryButton) bindings[7]
            , (au.com.renralia.app.starframework.views.text.ValidatedEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileDesc.setTag(null);
        this.mobileTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass set the country code, number, title and description even when no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, which is inside all three masks in executeBindings (0x9, 0xa,
                // 0xc), so every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the country code, id 23 the mobile number and id 4 the data, matching the ids
        // the setters notify. Any other id returns false and changes nothing; a value of the wrong
        // type throws ClassCastException.
        if (3 == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setMobileNumber((java.lang.String) variable);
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
    public void setCountryCode(@Nullable String CountryCode) {
        this.countryCode = CountryCode;
        synchronized(this) {
            // Bit 0x1 is selected only by mask 0x9, so this value affects only setCountryCode on
            // the input.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 is selected only by mask 0xc, which updates the title and description
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mobileNumber = MobileNumber;
        synchronized(this) {
            // Bit 0x2 is selected only by mask 0xa, so only setInputValue runs for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The bits are copied and cleared under the lock the setters use, so a setter that
            // runs during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // countryCode
        java.lang.String countryCode = this.countryCode;
        // mobileNumber
        java.lang.String mobileNumber = this.mobileNumber;
        // data
        au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem data = this.data;
        // data.title
        java.lang.String dataTitle = null;
        // data.contentDescription()
        java.lang.String dataContentDescription = null;

        // Both data values are read only on a data change or a full refresh. With null data they
        // stay null, and the two views are still written with null.
        if ((dirtyFlags & 0xcL) != 0 && data != null) {
            // read data.title
            dataTitle = data.getTitle();
            // read data.contentDescription()
            dataContentDescription = data.contentDescription();
        }
        // Example: after only setMobileNumber, dirtyFlags is 0x2. Then 0x2 & 0x9 is zero, so the
        // country code is skipped; 0x2 & 0xa is nonzero, so the number is set; 0x2 & 0xc is zero,
        // so the text views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputPhone.setCountryCode(countryCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inputPhone.setInputValue(mobileNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The description is rendered through setHtml with a null listener, so this binding
            // attaches no link-click handler.
            au.com.renralia.app.starframework.views.TextAttributeAdapter.setHtml(this.mobileDesc, dataContentDescription, (au.com.renralia.app.starframework.views.TextAttributeAdapter.OnTextClickListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTitle, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): countryCode
        flag 1 (0x2L): mobileNumber
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
