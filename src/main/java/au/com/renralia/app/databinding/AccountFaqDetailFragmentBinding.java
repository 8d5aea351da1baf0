/*
 * Gives typed access to the two views of the account_faq_detail_fragment layout, a RecyclerView
 * and a divider view, and builds the binding either from an existing view tree through bind or by
 * inflating the layout through inflate. Each shorter overload fills in DataBindingUtil's default
 * component and calls the longer one. The longer one hands the layout id to ViewDataBinding and
 * casts the result back to this type.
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

public abstract class AccountFaqDetailFragmentBinding extends ViewDataBinding {

	@NonNull

	public final RecyclerView faqsList;
	@NonNull

	public final View topDivider;

	/**
	 * The views arrive already located by a subclass, and _localFieldCount tells ViewDataBinding
	 * how many observable values the binding will track.
	 */
	public AccountFaqDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView faqsList, View topDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.faqsList = faqsList;
		this.topDivider = topDivider;
	}

	public static AccountFaqDetailFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountFaqDetailFragmentBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only when the view tree was laid out from account_faq_detail_fragment,
		// because ViewDataBinding picks the binding class from that layout id.
		return (AccountFaqDetailFragmentBinding)ViewDataBinding.bind(component, view, R.layout.account_faq_detail_fragment);
	}

	@NonNull
	public static AccountFaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountFaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (AccountFaqDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_faq_detail_fragment,
				root, attachToRoot, component);
	}

	@NonNull
	public static AccountFaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater2) {
		return inflate(inflater2, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AccountFaqDetailFragmentBinding inflate(@NonNull LayoutInflater inflater2, @Nullable Object _bindingComponent) {
		return (AccountFaqDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater2, R.layout.account_faq_detail_fragment, null, false, _bindingComponent);
	}

}
