/*
 * Keeps the address mailing form's views in step with an AddressMailingBreakdownViewModel. Each
 * change marks a bit in mDirtyFlags: setting the view model, one of its LiveData values, or one of
 * the four included field bindings. executeBindings later takes all pending bits at once and
 * refreshes only the views whose bits are set. When the view model or a full invalidation is
 * pending, every LiveData is read again and re-registered, so the observers follow the current
 * view model. The included bindings are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this binding.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the mailing breakdown layout; the view fields it fills come from
 * AddressMailingBreakdownFragmentBinding, and this class adds the dirty-bit bookkeeping and the
 * LiveData reads.
 */
public class AddressMailingBreakdownFragmentBindingImpl extends AddressMailingBreakdownFragmentBinding  {

    /**
     * Tells mapBindings where included layouts sit in the 19-slot bindings array: three text-field
     * layouts in slots 7, 8 and 10 inside the container in slot 1, and one validation view in slot
     * 9 inside the container in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to bindings slots 11 to 18, for views that are looked up by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"widget_text_field", "widget_text_field", "widget_text_field"},
            new int[] {7, 8, 10},
            new int[] {au.com.renralia.app.R.layout.widget_text_field, au.com.renralia.app.R.layout.widget_text_field, au.com.renralia.app.R.layout.widget_text_field});
        sIncludes.setIncludes(4, 
            new String[] {"widget_validation_view"},
            new int[] {9},
            new int[] {au.com.renralia.app.R.layout.widget_validation_view});
        // Each put pairs an R.id with the array slot the constructor later casts, so changing a
        // slot number here must be matched in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.com.renralia.app.R.id.country_title, 11);
        sViewsWithIds.put(au.com.renralia.app.R.id.address_line1_title, 12);
        sViewsWithIds.put(au.com.renralia.app.R.id.address_line2, 13);
        sViewsWithIds.put(au.com.renralia.app.R.id.stateView, 14);
        sViewsWithIds.put(au.com.renralia.app.R.id.state, 15);
        sViewsWithIds.put(au.com.renralia.app.R.id.state_spinner, 16);
        sViewsWithIds.put(au.com.renralia.app.R.id.auState, 17);
        sViewsWithIds.put(au.com.renralia.app.R.id.postcode_title, 18);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 4 that wraps the included validation view; like the root, it is held
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * One bit per dependency, as listed in the flag mapping below, read and written only inside
     * synchronized(this). It starts as all ones, but the constructor's invalidateAll call replaces
     * that with 0x4000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 19-element array, slots 0 to 18, using
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view or
     * binding type.
     */
    public AddressMailingBreakdownFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddressMailingBreakdownFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, ids 0 to 12, which are exactly the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 13
            , (au.com.renralia.app.databinding.WidgetTextFieldBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (au.com.renralia.app.databinding.WidgetTextFieldBinding) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (au.com.renralia.app.databinding.WidgetTextFieldBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (au.com.renralia.app.databinding.WidgetValidationViewBinding) bindings[9]
            );
        // Linking each included binding to this one lets its rebinds and pending state travel
        // through this binding; the same call is repeated for postcodeView, suburbView and
        // validateView below.
        setContainedBinding(this.addressLine1);
        // Views found through binding tags get their tags cleared once they are mapped; the views
        // looked up by id in sViewsWithIds are left as they are.
        this.countryButton.setTag(null);
        this.mailingBreakdownUpdateButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.postcodeView);
        this.stateTitle.setTag(null);
        this.suburbTitle.setTag(null);
        setContainedBinding(this.suburbView);
        this.titleContainer.setTag(null);
        setContainedBinding(this.validateView);
        // Ties this binding object to the root view, so bind or getBinding on that view later
        // returns this instance.
        setRootTag(root);
        // Leaves bit 0x4000 pending, so the first executeBindings fills every view, including the
        // resource hint that nothing else sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        addressLine1.invalidateAll();
        suburbView.invalidateAll();
        validateView.invalidateAll();
        postcodeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLine1.hasPendingBindings()) {
            return true;
        }
        if (suburbView.hasPendingBindings()) {
            return true;
        }
        if (validateView.hasPendingBindings()) {
            return true;
        }
        if (postcodeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressLine1.setLifecycleOwner(lifecycleOwner);
        suburbView.setLifecycleOwner(lifecycleOwner);
        validateView.setLifecycleOwner(lifecycleOwner);
        postcodeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidateView((au.com.renralia.app.databinding.WidgetValidationViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStateValidationModel((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 3 :
                return onChangePostcodeView((au.com.renralia.app.databinding.WidgetTextFieldBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLine1ValidationModel((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSuburbValidationModel((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCountry((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country>) object, fieldId);
            case 7 :
                return onChangeAddressLine1((au.com.renralia.app.databinding.WidgetTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeViewModelStateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSuburbTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFormValidateStatus((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 11 :
                return onChangeViewModelPostcodeValidationModel((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel>) object, fieldId);
            case 12 :
                return onChangeSuburbView((au.com.renralia.app.databinding.WidgetTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it marks its bit only for BR._all and ignores notices about single
     * properties, returning false for them. This one uses bit 0x1.
     */
    private boolean onChangeValidateView(au.com.renralia.app.databinding.WidgetValidationViewBinding ValidateView, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateValidationModel(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelStateValidationModel, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostcodeView(au.com.renralia.app.databinding.WidgetTextFieldBinding PostcodeView, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine1ValidationModel(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelLine1ValidationModel, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuburbValidationModel(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelSuburbValidationModel, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCountry(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country> ViewModelSelectedCountry, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine1(au.com.renralia.app.databinding.WidgetTextFieldBinding AddressLine1, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateTitle, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuburbTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuburbTitle, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValidateStatus(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelFormValidateStatus, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcodeValidationModel(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> ViewModelPostcodeValidationModel, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuburbView(au.com.renralia.app.databinding.WidgetTextFieldBinding SuburbView, int fieldId) {
        if (fieldId == au.com.renralia.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // this pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> viewModelStateValidationModel = null;
        au.com.renralia.app.modules.member.account.common.ValidationModel viewModelStateValidationModelGetValue = null;
        au.com.renralia.app.modules.member.account.common.ValidationModel viewModelLine1ValidationModelGetValue = null;
        au.com.renralia.app.modules.member.account.common.ValidationModel viewModelSuburbValidationModelGetValue = null;
        au.com.renralia.app.modules.member.account.common.ValidationModel viewModelPostcodeValidationModelGetValue = null;
        au.com.renralia.app.modules.member.account.common.ValidationModel viewModelFormValidateStatusGetValue = null;
        // The view model is read once into a local, so every block in this pass works from the
        // same model even if setViewModel runs at the same time.
        au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> viewModelPostcodeValidationModel = null;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country> viewModelSelectedCountry = null;
        java.lang.String viewModelSelectedCountryName = null;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> viewModelLine1ValidationModel = null;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> viewModelSuburbValidationModel = null;
        au.com.renralia.app.modules.member.account.common.Country viewModelSelectedCountryGetValue = null;
        java.lang.String viewModelStateTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateTitle = null;
        java.lang.String viewModelSuburbTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuburbTitle = null;
        androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.ValidationModel> viewModelFormValidateStatus = null;

        // 0x6f76 is the union of all block masks. Bits 0x1, 0x8, 0x80 and 0x1000 belong to the
        // included bindings and are left out. Example: with only 0x80 pending, 0x80 & 0x6f76 is 0,
        // so no LiveData is read and only the executeBindingsOn calls at the end do work.
        if ((dirtyFlags & 0x6f76L) != 0) {


            // Each block mask is its own bit plus 0x6000, the view-model and full-invalidate bits.
            // Example: a hint change leaves 0x2 pending; 0x2 & 0x6002 is nonzero, while 0x2 &
            // 0x6004 is 0, so only this block runs and later only the two hint setters fire.
            if ((dirtyFlags & 0x6002L) != 0) {

                    // Reset so that a null view model ends up registering null, which detaches
                    // slot 1 from any LiveData it watched before.
                    viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Points local slot 1 at this LiveData, or at nothing if it is null, so later
                // value changes arrive as onFieldChange id 1 and set bit 0x2.
                updateLiveDataRegistration(1, viewModelHint);


                // A null LiveData or an unset value leaves the hint null, and the two text fields
                // then get a null hint.
                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    viewModelStateValidationModel = null;
                if (viewModel != null) {
                    // read viewModel.stateValidationModel
                    viewModelStateValidationModel = viewModel.getStateValidationModel();
                }
                // Slot 2 feeds onChangeViewModelStateValidationModel, which sets bit 0x4; that bit
                // selects this block on the next pass.
                updateLiveDataRegistration(2, viewModelStateValidationModel);


                if (viewModelStateValidationModel != null) {
                    // read viewModel.stateValidationModel.getValue()
                    viewModelStateValidationModelGetValue = viewModelStateValidationModel.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    viewModelLine1ValidationModel = null;
                if (viewModel != null) {
                    // read viewModel.line1ValidationModel
                    viewModelLine1ValidationModel = viewModel.getLine1ValidationModel();
                }
                updateLiveDataRegistration(4, viewModelLine1ValidationModel);


                if (viewModelLine1ValidationModel != null) {
                    // read viewModel.line1ValidationModel.getValue()
                    viewModelLine1ValidationModelGetValue = viewModelLine1ValidationModel.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    viewModelSuburbValidationModel = null;
                if (viewModel != null) {
                    // read viewModel.suburbValidationModel
                    viewModelSuburbValidationModel = viewModel.getSuburbValidationModel();
                }
                updateLiveDataRegistration(5, viewModelSuburbValidationModel);


                if (viewModelSuburbValidationModel != null) {
                    // read viewModel.suburbValidationModel.getValue()
                    viewModelSuburbValidationModelGetValue = viewModelSuburbValidationModel.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    viewModelSelectedCountry = null;
                if (viewModel != null) {
                    // read viewModel.selectedCountry
                    viewModelSelectedCountry = viewModel.getSelectedCountry();
                }
                // Slot 6 is watched even though only the country's name is shown, so any new
                // Country value triggers a rebind.
                updateLiveDataRegistration(6, viewModelSelectedCountry);


                if (viewModelSelectedCountry != null) {
                    // read viewModel.selectedCountry.getValue()
                    viewModelSelectedCountryGetValue = viewModelSelectedCountry.getValue();
                }


                // The name stays null when there is no view model, no LiveData or no value, and
                // the country button then gets null text.
                if (viewModelSelectedCountryGetValue != null) {
                    // read viewModel.selectedCountry.getValue().getName()
                    viewModelSelectedCountryName = viewModelSelectedCountryGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    viewModelStateTitle = null;
                if (viewModel != null) {
                    // read viewModel.stateTitle
                    viewModelStateTitle = viewModel.getStateTitle();
                }
                updateLiveDataRegistration(8, viewModelStateTitle);


                if (viewModelStateTitle != null) {
                    // read viewModel.stateTitle.getValue()
                    viewModelStateTitleGetValue = viewModelStateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    viewModelSuburbTitle = null;
                if (viewModel != null) {
                    // read viewModel.suburbTitle
                    viewModelSuburbTitle = viewModel.getSuburbTitle();
                }
                updateLiveDataRegistration(9, viewModelSuburbTitle);


                if (viewModelSuburbTitle != null) {
                    // read viewModel.suburbTitle.getValue()
                    viewModelSuburbTitleGetValue = viewModelSuburbTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    viewModelFormValidateStatus = null;
                // Unlike the other reads, this one is a method call, made again on each pass where
                // bit 0x400, 0x2000 or 0x4000 is pending. The object it returns takes over slot
                // 10's registration.
                if (viewModel != null) {
                    // read viewModel.formValidateStatus()
                    viewModelFormValidateStatus = viewModel.formValidateStatus();
                }
                updateLiveDataRegistration(10, viewModelFormValidateStatus);


                if (viewModelFormValidateStatus != null) {
                    // read viewModel.formValidateStatus().getValue()
                    viewModelFormValidateStatusGetValue = viewModelFormValidateStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    viewModelPostcodeValidationModel = null;
                if (viewModel != null) {
                    // read viewModel.postcodeValidationModel
                    viewModelPostcodeValidationModel = viewModel.getPostcodeValidationModel();
                }
                updateLiveDataRegistration(11, viewModelPostcodeValidationModel);


                if (viewModelPostcodeValidationModel != null) {
                    // read viewModel.postcodeValidationModel.getValue()
                    viewModelPostcodeValidationModelGetValue = viewModelPostcodeValidationModel.getValue();
                }
            }
        }
        // This hint comes from a string resource, not from the view model, so it depends only on
        // the full-invalidate bit. setViewModel alone does not apply it again.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.addressLine1.setHint(java.lang.String.format(getRoot().getResources().getString(au.com.renralia.app.R.string.mailing_address_field_placeholder)));
        }
        // From here on the view setters use the same masks as the read blocks above, so a view is
        // written only when the value read for it may have changed.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.addressLine1.setValidationModel(viewModelLine1ValidationModelGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryButton, viewModelSelectedCountryName);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The form status value, which may be null, goes to a shared binding helper for the
            // update button.
            au.com.renralia.app.modules.member.account.common.CommonBindingUtilsKt.setSubmitStatus(this.mailingBreakdownUpdateButton, viewModelFormValidateStatusGetValue);
        }
        // The postcode and suburb fields both show the same view-model hint.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.postcodeView.setHint(viewModelHintGetValue);
            this.suburbView.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.postcodeView.setValidationModel(viewModelPostcodeValidationModelGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTitle, viewModelStateTitleGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suburbTitle, viewModelSuburbTitleGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.suburbView.setValidationModel(viewModelSuburbValidationModelGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.validateView.setValidationModel(viewModelStateValidationModelGetValue);
        }
        // The included bindings are executed after their hint and validation models have been set
        // above, so those values appear in this same pass rather than one frame later.
        executeBindingsOn(addressLine1);
        executeBindingsOn(suburbView);
        executeBindingsOn(validateView);
        executeBindingsOn(postcodeView);
    }
    /* flag mapping
        flag 0 (0x1L): validateView
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.stateValidationModel
        flag 3 (0x8L): postcodeView
        flag 4 (0x10L): viewModel.line1ValidationModel
        flag 5 (0x20L): viewModel.suburbValidationModel
        flag 6 (0x40L): viewModel.selectedCountry
        flag 7 (0x80L): addressLine1
        flag 8 (0x100L): viewModel.stateTitle
        flag 9 (0x200L): viewModel.suburbTitle
        flag 10 (0x400L): viewModel.formValidateStatus()
        flag 11 (0x800L): viewModel.postcodeValidationModel
        flag 12 (0x1000L): suburbView
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
