/*
 * Implements the phone-editing binding. The constructor maps the layout's views, and each of the
 * two setters records its own dirty bit and requests a rebind. executeBindings then copies the
 * country code and the phone number into both ValidatedEditText inputs. Each value is copied only
 * when its own bit or the invalidate-all bit 0x4 is set. Every read and write of mDirtyFlags
 * happens under the object's lock, so a setter on another thread is not lost between the snapshot
 * and the reset.
 */
package au.com.renralia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountPhoneFragmentBindingImpl extends AccountPhoneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the header and the button are found by ID, in slots 3 and 4. Slots 1 and 2, the two
        // inputs, are not in this table, and slot 0 is the root, so the array needs 5 entries.
        sViewsWithIds.put(R.id.mobile_header, 3);
        sViewsWithIds.put(R.id.phone_update_button, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AccountPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.renralia.app.starframework.views.text.ValidatedEditText) bindings[1]
            , (au.com.renralia.app.starframework.views.text.ValidatedEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[4]
            );
        // The inputs' tags are cleared once mapping has placed them in their slots.
        this.accountInputMobile.setTag(null);
        this.accountInputPhone.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setter that runs after this sets its
            // bit again and requests another pass, so its value is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so both inputs in each block get the same value.
        java.lang.String countryCode = this.countryCode;
        java.lang.String phoneNumber = this.phoneNumber;

        // 0x5 is the country-code bit 0x1 plus the invalidate-all bit 0x4. For example, after only
        // setPhoneNumber the flags are 0x2: 0x2 & 0x5 is 0, so this block is skipped, while 0x2 &
        // 0x6 is 2, so the next block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.accountInputMobile.setCountryCode(countryCode);
            this.accountInputPhone.setCountryCode(countryCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both inputs receive the same number, including null when none has been set.
            this.accountInputMobile.setInputValue(phoneNumber);
            this.accountInputPhone.setInputValue(phoneNumber);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit neither setter uses, and it is in both masks, so both blocks in
                // executeBindings run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 3 and 30 are the same IDs the setters pass to notifyPropertyChanged. Any other ID
        // returns false, and the value is not stored.
        if (3 == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        this.countryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified before the rebind is requested; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setCountryCode, using bit 0x2 and property 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /* Flag for invalidate */
    private long mDirtyFlags = -1;
}
