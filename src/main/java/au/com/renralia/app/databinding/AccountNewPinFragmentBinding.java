/*
 * Gives typed access to six views of the account_new_pin_fragment layout: the title and header
 * texts, a PinViewContent, a message text, the scroll container and the update button. It also
 * declares one nullable String layout variable, newPinMemory, whose setter is abstract and whose
 * getter returns the stored field. Instances come from bind on an existing view tree or from
 * inflate. The shorter overloads fill in DataBindingUtil's default component, and the longer ones
 * pass the layout id to ViewDataBinding and cast the result to this type.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.PinViewContent;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

public abstract class AccountNewPinFragmentBinding extends ViewDataBinding {

	@NonNull

	public final TextView newPinTitle;
	@NonNull

	public final PinViewContent newPinViewContent;
	@NonNull

	public final TextView pinHeader;
	@NonNull

	public final TextView pinNotStrongMessage;
	@NonNull

	public final ScrollView scroll;
	@NonNull

	public final StarPrimaryButton updateButton;
	/**
	 * Stays null until the concrete binding's setter stores a value.
	 */
	protected String newPinMemory;

	/**
	 * The views arrive already located by a subclass, and this constructor only stores them along
	 * with the count of observable values to track.
	 */
	public AccountNewPinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView newPinTitle, PinViewContent newPinViewContent, TextView pinHeader, TextView pinNotStrongMessage, ScrollView scroll, StarPrimaryButton updateButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.newPinTitle = newPinTitle;
		this.newPinViewContent = newPinViewContent;
		this.pinHeader = pinHeader;
		this.pinNotStrongMessage = pinNotStrongMessage;
		this.scroll = scroll;
		this.updateButton = updateButton;
	}

	public abstract void setNewPinMemory(@Nullable String newPinMemory);

	@Nullable
	public String getNewPinMemory() {
		return newPinMemory;
	}

	public static AccountNewPinFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountNewPinFragmentBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only for a view tree laid out from account_new_pin_fragment.
		return (AccountNewPinFragmentBinding)ViewDataBinding.bind(component, view, R.layout.account_new_pin_fragment);
	}

	@NonNull
	public static AccountNewPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountNewPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false, root only supplies layout parameters and the returned
		// binding's root view stays detached.
		return (AccountNewPinFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_new_pin_fragment,
				root, attachToRoot, component);
	}

	@NonNull
	public static AccountNewPinFragmentBinding inflate(@NonNull LayoutInflater inflater2) {
		return inflate(inflater2, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountNewPinFragmentBinding inflate(@NonNull LayoutInflater inflater2, @Nullable Object _bindingComponent) {
		return (AccountNewPinFragmentBinding)ViewDataBinding.inflateInternal(inflater2, R.layout.account_new_pin_fragment, null, false, _bindingComponent);
	}

}
