/*
 * Gives typed access to the list and divider views of the account_faqs_fragment layout and holds
 * one layout variable, a nullable FAQ title string. Instances come from bind on an existing view
 * tree or from the inflate overloads. The shorter overloads supply DataBindingUtil's default
 * component, and the longer ones pass the layout id to ViewDataBinding and cast the result to this
 * type. The title is written only through the subclass's setter and read back through getFaqTitle.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.renralia.app.R;

public abstract class AccountFaqsFragmentBinding extends ViewDataBinding {

	@NonNull

	public final RecyclerView faqsList;
	@NonNull

	public final View topDivider;
	/**
	 * Stays null until a setter call, and is protected so the concrete binding can store into it.
	 */
	protected String faqTitle;

	public AccountFaqsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView faqsList, View topDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.faqsList = faqsList;
		this.topDivider = topDivider;
	}

	public abstract void setFaqTitle(@Nullable String faqTitle);

	@Nullable
	public String getFaqTitle() {
		return faqTitle;
	}

	public static AccountFaqsFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountFaqsFragmentBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (AccountFaqsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.account_faqs_fragment);
	}

	@NonNull
	public static AccountFaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountFaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false the inflated view is not added to root, which then only supplies
		// layout parameters.
		return (AccountFaqsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_faqs_fragment,
				root, attachToRoot, component);
	}

	@NonNull
	public static AccountFaqsFragmentBinding inflate(@NonNull LayoutInflater inflater2) {
		return inflate(inflater2, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountFaqsFragmentBinding inflate(@NonNull LayoutInflater inflater2, @Nullable Object _bindingComponent) {
		// Inflates with no parent, so the layout gets no parent layout parameters and is attached
		// nowhere.
		return (AccountFaqsFragmentBinding)ViewDataBinding.inflateInternal(inflater2, R.layout.account_faqs_fragment, null, false, _bindingComponent);
	}

}
