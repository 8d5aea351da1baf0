/*
 * Keeps a marketing-communication preferences screen in step with its view model. The constructor
 * maps the layout's views and calls invalidateAll to schedule the first pass. Each LiveData change
 * callback sets one bit in mDirtyFlags. setViewModel sets the view-model bit, and invalidateAll
 * sets the full-refresh bit. executeBindings takes and clears the bits, re-reads only the LiveData
 * whose bit (or a broader one) is set, and then updates just the views that depend on those
 * values. mDirtyFlags is the only shared state, and every access to it is guarded by
 * synchronized(this).
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.common.ValidationModel;
import au.com.renralia.app.modules.member.customer.model.CustomerProfile;
import au.com.renralia.app.modules.member.customer.model.EmailsListItem;
import au.com.renralia.app.modules.member.customer.model.PhonesListItem;
import au.com.renralia.app.starframework.utils.Util;

public class MarketCommFragmentBindingImpl extends MarketCommFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 14 through 26 of the bindings
     * array, so mapBindings can place them after the 14 expression-bound slots 0 through 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 14);
        sViewsWithIds.put(R.id.email_container, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.sms_container, 18);
        sViewsWithIds.put(R.id.mobile_title, 19);
        sViewsWithIds.put(R.id.sms_divider, 20);
        sViewsWithIds.put(R.id.post_title, 21);
        sViewsWithIds.put(R.id.mailing_container, 22);
        sViewsWithIds.put(R.id.post_divider, 23);
        sViewsWithIds.put(R.id.notification_title, 24);
        sViewsWithIds.put(R.id.imageButton, 25);
        sViewsWithIds.put(R.id.market_comm_disclaimer, 26);
    }
    /**
     * Bit set, read by executeBindings, that records which inputs changed since the last pass; the
     * bit meanings are listed in the flag mapping block at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root view into an array of 27 slots: tagged views land in 0 through
     * 13, and views listed in sViewsWithIds land at their mapped index.
     */
    public MarketCommFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MarketCommFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots; these match the localFieldId values 0
        // through 6 handled by onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Switch) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings relied on once the views are captured, so they
        // are not mapped again.
        this.detail.setTag(null);
        this.emailSwitch.setTag(null);
        this.mailingDetail.setTag(null);
        this.mailingSwitch.setTag(null);
        this.mailingTitle.setTag(null);
        this.marketingCommUpdateButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileDetail.setTag(null);
        this.notificationDetail.setTag(null);
        this.notificationStatus.setTag(null);
        this.residentialDetail.setTag(null);
        this.residentialSwitch.setTag(null);
        this.residentialTitle.setTag(null);
        this.smsSwitch.setTag(null);
        // invalidateAll has to come last, after every view field is assigned, because it schedules
        // an executeBindings that touches them all.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x100 (rather than OR-ing it in) is enough, because 0x100 is part of every mask
     * tested in executeBindings, so the next pass recomputes every value and view, including the
     * titles that are read only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * No included bindings exist, so any non-zero dirty bit is the only reason to report pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 41 (the view model) is accepted; for any other id nothing is stored and
     * false is returned. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is included in every per-LiveData mask, so a new view model (or null) makes the
     * next pass fetch and re-register every LiveData from it.
     */
    @Override
    public void setViewModel(@Nullable au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Returns true only when a dirty bit was set, and false for an unknown slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerProfile((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.customer.model.CustomerProfile>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSmsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMailingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValidationModel((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsResidentialEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; any other fieldId is ignored and returns
     * false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelCustomerProfile(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.customer.model.CustomerProfile> ViewModelCustomerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the mobile detail's status in executeBindings.
     */
    private boolean onChangeViewModelIsSmsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSmsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the email detail's status; the email text and switch follow the profile
     * bit 0x1.
     */
    private boolean onChangeViewModelIsEmailEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the mailing detail's status and the mailing switch.
     */
    private boolean onChangeViewModelIsMailingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMailingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the notification detail text, the status text and its colour.
     */
    private boolean onChangeViewModelNotificationStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the submit state of the update button.
     */
    private boolean onChangeViewModelValidationModel(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelValidationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the residential detail's status and the residential switch.
     */
    private boolean onChangeViewModelIsResidentialEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsResidentialEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock. A change that arrives during
     * the pass then sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. The nulls, falses and 0 above are what
        // the views receive when the view model or a LiveData is missing.
        au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel viewModel = this.mViewModel;
        String stringArrayItemPersonInfoResidentialAddress = null;
        String stringArrayItemPersonInfoMailingAddress = null;
        boolean viewModelCustomerProfileValueEmailIsContactable = false;
        boolean viewModelCustomerProfileValueMobilePhoneIsContactable = false;
        String viewModelCustomerProfileValueEmailStr = null;
        String viewModelCustomerProfileValueMobilePhoneStr = null;
        String viewModelCustomerProfileValueResidentialAddressStr = null;
        String viewModelCustomerProfileValueMailingAddressStr = null;
        boolean viewModelIsSmsEnabledBoolean = false;
        boolean viewModelIsEmailEnabledBoolean = false;
        boolean viewModelIsMailingEnabledBoolean = false;
        boolean viewModelNotificationStatusBoolean = false;
        int notificationStatusTextColor = 0;
        ValidationModel viewModelValidationModelValue = null;
        boolean viewModelIsResidentialEnabledBoolean = false;

        // The two titles come from item 0 of string arrays and have no observable source, so they
        // are read only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            int residentialAddressArray = R.array.person_info_residential_address;
            int mailingAddressArray = R.array.person_info_mailing_address;
            stringArrayItemPersonInfoResidentialAddress = Util.getStringArrayItem(residentialAddressArray, 0);
            stringArrayItemPersonInfoMailingAddress = Util.getStringArrayItem(mailingAddressArray, 0);
        }
        // 0x1ff is the union of bits 0 through 8, so this block runs whenever any
        // view-model-derived value may have changed.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100, 0x80 and 0x1. For example, dirtyFlags 0x4 gives 0x181 & 0x4 = 0, so
            // the profile is skipped, while 0x184 & 0x4 is non-zero, so the email-enabled value is
            // re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<CustomerProfile> viewModelCustomerProfile = null;
                CustomerProfile viewModelCustomerProfileValue = null;
                PhonesListItem viewModelCustomerProfileValueMobilePhone = null;
                EmailsListItem viewModelCustomerProfileValueEmail = null;
                if (viewModel != null) {
                    viewModelCustomerProfile = viewModel.getCustomerProfile();
                }
                // Keeps observer slot 0 pointed at the current view model's profile LiveData, so
                // later changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelCustomerProfile);
                if (viewModelCustomerProfile != null) {
                    viewModelCustomerProfileValue = viewModelCustomerProfile.getValue();
                }
                // With no profile value, all four strings stay null and both contactable flags
                // stay false, so the text fields are given null and the email and SMS switches are
                // unchecked.
                if (viewModelCustomerProfileValue != null) {
                    viewModelCustomerProfileValueMobilePhoneStr = viewModelCustomerProfileValue.getMobilePhoneStr();
                    viewModelCustomerProfileValueResidentialAddressStr = viewModelCustomerProfileValue.getResidentialAddressStr();
                    viewModelCustomerProfileValueMailingAddressStr = viewModelCustomerProfileValue.getMailingAddressStr();
                    viewModelCustomerProfileValueMobilePhone = viewModelCustomerProfileValue.getMobilePhone();
                    viewModelCustomerProfileValueEmailStr = viewModelCustomerProfileValue.getEmailStr();
                    viewModelCustomerProfileValueEmail = viewModelCustomerProfileValue.getEmail();
                }
                // A profile without a mobile phone or email item leaves the matching contactable
                // flag false.
                if (viewModelCustomerProfileValueMobilePhone != null) {
                    viewModelCustomerProfileValueMobilePhoneIsContactable = viewModelCustomerProfileValueMobilePhone.isContactable();
                }
                if (viewModelCustomerProfileValueEmail != null) {
                    viewModelCustomerProfileValueEmailIsContactable = viewModelCustomerProfileValueEmail.isContactable();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelIsSmsEnabled = null;
                if (viewModel != null) {
                    viewModelIsSmsEnabled = viewModel.isSmsEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsSmsEnabled);
                // safeUnbox turns a null Boolean, from either a missing LiveData or an unset
                // value, into false.
                viewModelIsSmsEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsSmsEnabled != null ? viewModelIsSmsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelIsEmailEnabled = null;
                if (viewModel != null) {
                    viewModelIsEmailEnabled = viewModel.isEmailEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsEmailEnabled);
                viewModelIsEmailEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsEmailEnabled != null ? viewModelIsEmailEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelIsMailingEnabled = null;
                if (viewModel != null) {
                    viewModelIsMailingEnabled = viewModel.isMailingEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsMailingEnabled);
                viewModelIsMailingEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsMailingEnabled != null ? viewModelIsMailingEnabled.getValue() : null);
            }
            // 0x190 is 0x100, 0x80 and 0x10; the result is kept so the branch choice below can be
            // recorded.
            long notificationDirtyFlags = dirtyFlags & 0x190L;
            if (notificationDirtyFlags != 0) {
                LiveData<Boolean> viewModelNotificationStatus = null;
                if (viewModel != null) {
                    viewModelNotificationStatus = viewModel.getNotificationStatus();
                }
                updateLiveDataRegistration(4, viewModelNotificationStatus);
                viewModelNotificationStatusBoolean = ViewDataBinding.safeUnbox(viewModelNotificationStatus != null ? viewModelNotificationStatus.getValue() : null);
                if (notificationDirtyFlags != 0) {
                    // Records the chosen branch as bit 10 (0x400) for true or bit 9 (0x200) for
                    // false in the local copy, following the flag mapping.
                    dirtyFlags |= viewModelNotificationStatusBoolean ? 0x400L : 0x200L;
                }
                // true selects star_green; false, including a null value that was unboxed to
                // false, selects text_negative.
                notificationStatusTextColor = getColorFromResource(this.notificationStatus, viewModelNotificationStatusBoolean ? R.color.star_green : R.color.text_negative);
            }
            // The validation value can stay null and is still passed to setSubmitStatus below.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<ValidationModel> viewModelValidationModel = null;
                if (viewModel != null) {
                    viewModelValidationModel = viewModel.getValidationModel();
                }
                updateLiveDataRegistration(5, viewModelValidationModel);
                if (viewModelValidationModel != null) {
                    viewModelValidationModelValue = viewModelValidationModel.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelIsResidentialEnabled = null;
                if (viewModel != null) {
                    viewModelIsResidentialEnabled = viewModel.isResidentialEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsResidentialEnabled);
                viewModelIsResidentialEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsResidentialEnabled != null ? viewModelIsResidentialEnabled.getValue() : null);
            }
        }
        // View updates run only after every value is computed, and each block reuses its read
        // mask, so no view receives a stale or default value. The email detail takes its status
        // from bit 0x4 here and its text from bit 0x1 below.
        if ((dirtyFlags & 0x184L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeStatus(this.detail, viewModelIsEmailEnabledBoolean);
        }
        // The email and SMS switches show the profile's contactable flags. The mailing and
        // residential switches instead follow their own enabled LiveData.
        if ((dirtyFlags & 0x181L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.textValue(this.detail, viewModelCustomerProfileValueEmailStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailSwitch, viewModelCustomerProfileValueEmailIsContactable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingDetail, viewModelCustomerProfileValueMailingAddressStr);
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.textValue(this.mobileDetail, viewModelCustomerProfileValueMobilePhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residentialDetail, viewModelCustomerProfileValueResidentialAddressStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsSwitch, viewModelCustomerProfileValueMobilePhoneIsContactable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeStatus(this.mailingDetail, viewModelIsMailingEnabledBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mailingSwitch, viewModelIsMailingEnabledBoolean);
        }
        // Runs only on a full invalidation, which matches when these strings are read above.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingTitle, stringArrayItemPersonInfoMailingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residentialTitle, stringArrayItemPersonInfoResidentialAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            au.com.renralia.app.modules.member.account.common.CommonBindingUtilsKt.setSubmitStatus(this.marketingCommUpdateButton, viewModelValidationModelValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeStatus(this.mobileDetail, viewModelIsSmsEnabledBoolean);
        }
        // The colour is applied before changeNotificationStatus, so any text or style that adapter
        // sets comes after it.
        if ((dirtyFlags & 0x190L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeNotificationText(this.notificationDetail, viewModelNotificationStatusBoolean);
            this.notificationStatus.setTextColor(notificationStatusTextColor);
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeNotificationStatus(this.notificationStatus, viewModelNotificationStatusBoolean);
        }
        // The residential switch's checked state and the residential detail's status both come
        // from the same value.
        if ((dirtyFlags & 0x1c0L) != 0) {
            au.com.renralia.app.modules.member.account.marketcommunication.MarketCommBindingUtilsKt.changeStatus(this.residentialDetail, viewModelIsResidentialEnabledBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.residentialSwitch, viewModelIsResidentialEnabledBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.customerProfile
        flag 1 (0x2L): viewModel.isSmsEnabled
        flag 2 (0x4L): viewModel.isEmailEnabled
        flag 3 (0x8L): viewModel.isMailingEnabled
        flag 4 (0x10L): viewModel.notificationStatus
        flag 5 (0x20L): viewModel.validationModel
        flag 6 (0x40L): viewModel.isResidentialEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.notificationStatus is false
        flag 10 (0x400L): viewModel.notificationStatus is true
    flag mapping end*/
}
