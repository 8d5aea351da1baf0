/*
 * Gives typed access to five views of the account_mailing_address_fragment layout, namely the
 * address and country buttons, the primary update button and two titles. It also declares two
 * layout variables, a ValidationModel and an AccountMailingAddressViewModel. The setters are
 * abstract so the concrete binding can mark its own dirty bits when either variable changes, while
 * the getters here just return the stored reference. The bind and inflate overloads fill in
 * DataBindingUtil's default component, pass the layout id to ViewDataBinding and cast the result
 * to this type.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressViewModel;
import au.com.renralia.app.modules.member.account.common.ValidationModel;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class AccountMailingAddressFragmentBinding extends ViewDataBinding {

	@NonNull

	public final Button addressButton;
	@NonNull

	public final StarPrimaryButton addressUpdateButton;
	@NonNull

	public final Button countryButton;
	@NonNull

	public final TextView mailingAddressTitle;
	@NonNull

	public final TextView phoneTitle;
	/**
	 * Both stay null until set, and the concrete binding reads them each time it runs its
	 * bindings.
	 */
	protected ValidationModel validationModel;
	protected AccountMailingAddressViewModel viewModel;

	/**
	 * The views arrive already located, and _localFieldCount is the number of observable values
	 * ViewDataBinding will track for this binding.
	 */
	public AccountMailingAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addressButton, StarPrimaryButton addressUpdateButton, Button countryButton, TextView mailingAddressTitle, TextView phoneTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addressButton = addressButton;
		this.addressUpdateButton = addressUpdateButton;
		this.countryButton = countryButton;
		this.mailingAddressTitle = mailingAddressTitle;
		this.phoneTitle = phoneTitle;
	}

	public abstract void setValidationModel(@Nullable ValidationModel validationModel);

	@Nullable
	public ValidationModel getValidationModel() {
		return validationModel;
	}

	/**
	 * The concrete binding in this package stores the model, marks its dirty bit and requests a
	 * rebind, so the view model's data reaches the buttons on the next pass.
	 */
	public abstract void setViewModel(@Nullable AccountMailingAddressViewModel viewModel);

	@Nullable
	public AccountMailingAddressViewModel getViewModel() {
		return viewModel;
	}

	public static AccountMailingAddressFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountMailingAddressFragmentBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (AccountMailingAddressFragmentBinding)ViewDataBinding.bind(component, view, R.layout.account_mailing_address_fragment);
	}

	@NonNull
	public static AccountMailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountMailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AccountMailingAddressFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_mailing_address_fragment,
				root, attachToRoot, component);
	}

	@NonNull
	public static AccountMailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater2) {
		return inflate(inflater2, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountMailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater2, @Nullable Object _bindingComponent) {
		// Creates the layout detached, with no parent to supply layout parameters.
		return (AccountMailingAddressFragmentBinding)ViewDataBinding.inflateInternal(inflater2, R.layout.account_mailing_address_fragment, null, false, _bindingComponent);
	}

}
