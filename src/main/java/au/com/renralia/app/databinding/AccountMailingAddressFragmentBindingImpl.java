/*
 * Concrete binding for the mailing-address layout: it writes the selected address's text and the
 * selected country's name from the view model into the two buttons, and applies the validation
 * model's submit status to the update button. Each input owns one bit in mDirtyFlags, and setters
 * and LiveData observers set those bits and request a rebind. executeBindings takes and clears the
 * word under the lock, then recomputes only the values whose masks overlap it.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel;
import au.com.renralia.app.modules.member.account.common.ValidationModel;

public class AccountMailingAddressFragmentBindingImpl extends AccountMailingAddressFragmentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The titles are mapped by id to slots 4 and 5, while the root and the three buttons take
		// slots 0 to 3 without an entry here, so mapBindings is asked for 6 slots.
		sViewsWithIds.put(R.id.phone_title, 4);
		sViewsWithIds.put(R.id.mailingAddressTitle, 5);
	}
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

	/**
	 * The bits are 0x1 for a selected-address LiveData change, 0x2 for a selected-country change,
	 * 0x4 for a new validationModel, 0x8 for a new viewModel and 0x10 for everything invalidated.
	 * The word holds -1 until the constructor's invalidateAll sets 0x10.
	 */
	private long mDirtyFlags = -1L;

	public AccountMailingAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private AccountMailingAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (android.widget.Button) bindings[2]
			, (au.com.renralia.app.starframework.views.StarPrimaryButton) bindings[3]
			, (android.widget.Button) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			);
		this.addressButton.setTag(null);
		this.addressUpdateButton.setTag(null);
		this.countryButton.setTag(null);
		this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a change that arrives during the pass sets
			// fresh bits and brings another pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0x0L;
		}
		au.com.renralia.app.modules.member.account.common.ValidationModel validationModel = this.validationModel;
		au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel viewModel = this.viewModel;
		au.com.renralia.app.modules.member.account.address.model.ExperianAddress viewModelSelectedAddressGetValue = null;
		java.lang.String viewModelSelectedCountryGetValueName = null;
		au.com.renralia.app.modules.member.account.common.Country viewModelSelectedCountryGetValue = null;
		androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country> viewModelSelectedCountry = null;
		java.lang.String viewModelSelectedAddressGetValueAddressString = null;
		androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.address.model.ExperianAddress> viewModelSelectedAddress = null;

		// 0x1b is the union of the address mask 0x19 (invalidate, viewModel, address) and the
		// country mask 0x1a (invalidate, viewModel, country). For example, after setViewModel the
		// flags are 0x8, so both values are re-read, while a lone country change (0x2) skips the
		// address branch.
		if ((dirtyFlags & 0x1bL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) {
					// read viewModel.selectedAddress
					viewModelSelectedAddress = viewModel.getSelectedAddress();
				}
				// Registering even a null LiveData drops any observer left in slot 0 from an
				// earlier view model, so a replaced view model stops driving this button.
				updateLiveDataRegistration(0, viewModelSelectedAddress);


				if (viewModelSelectedAddress != null) {
					// read viewModel.selectedAddress.getValue()
					viewModelSelectedAddressGetValue = viewModelSelectedAddress.getValue();
				}


				// A null view model, LiveData or value leaves the string null, and setText then
				// receives null.
				if (viewModelSelectedAddressGetValue != null) {
					// read viewModel.selectedAddress.getValue().getAddressString()
					viewModelSelectedAddressGetValueAddressString = viewModelSelectedAddressGetValue.getAddressString();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) {
					// read viewModel.selectedCountry
					viewModelSelectedCountry = viewModel.getSelectedCountry();
				}
				updateLiveDataRegistration(1, viewModelSelectedCountry);


				if (viewModelSelectedCountry != null) {
					// read viewModel.selectedCountry.getValue()
					viewModelSelectedCountryGetValue = viewModelSelectedCountry.getValue();
				}


				if (viewModelSelectedCountryGetValue != null) {
					// read viewModel.selectedCountry.getValue().getName()
					viewModelSelectedCountryGetValueName = viewModelSelectedCountryGetValue.getName();
				}
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressButton, viewModelSelectedAddressGetValueAddressString);
		}
		// 0x14 covers only invalidation and a new validation model, because that model is not
		// observed; changes inside it reach the button only when setValidationModel is called
		// again.
		if ((dirtyFlags & 0x14L) != 0) {

			au.com.renralia.app.modules.member.account.common.CommonBindingUtilsKt.setSubmitStatus(this.addressUpdateButton, validationModel);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryButton, viewModelSelectedCountryGetValueName);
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
	public void invalidateAll(){
		synchronized(this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the selected-address LiveData and slot 1 the selected-country
				// LiveData, matching the ids passed to updateLiveDataRegistration.
				return onChangeViewModelSelectedAddress((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.address.model.ExperianAddress>) object, fieldId);
			case 1 :
				return onChangeViewModelSelectedCountry((androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelSelectedAddress(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.address.model.ExperianAddress> ViewModelSelectedAddress, int fieldId) {
		// Field id 0 is the whole-value change a LiveData reports, and returning true tells
		// ViewDataBinding to schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSelectedCountry(androidx.lifecycle.LiveData<au.com.renralia.app.modules.member.account.common.Country> ViewModelSelectedCountry, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setValidationModel(@Nullable ValidationModel ValidationModel) {
		this.validationModel = ValidationModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// 40 is the same id that setVariable maps to this setter, so listeners on this binding
		// hear the change, and requestRebind then schedules executeBindings.
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable AccountMailingAddressViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (40 == variableId) {
			setValidationModel((ValidationModel) variable);
		}
		else if (41 == variableId) {
			setViewModel((AccountMailingAddressViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
