/*
 * Concrete binding for the FAQs list layout: it locates the root ConstraintLayout, the divider and
 * the list, stores the faqTitle variable when it is set, and keeps a dirty-flag word that
 * invalidateAll sets to 0x2 and executeBindings clears without writing to any view.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountFaqsFragmentBindingImpl extends AccountFaqsFragmentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot 0 of the bindings array is the root, so the divider and list take slots 1 and 2 and
		// mapBindings is asked for 3 slots.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.top_divider, 1);
		sViewsWithIds.put(R.id.faqs_list, 2);
	}
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll call replaces it
	 * with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public AccountFaqsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private AccountFaqsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.view.View) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0x0L;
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setFaqTitle(@Nullable String FaqTitle) {
		// Only the field changes here: no dirty bit is set and no rebind is requested, and
		// executeBindings never reads the title.
		this.faqTitle = FaqTitle;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 10 is the only id accepted; for it a value that is not a String fails the cast with
		// ClassCastException. Any other id returns false and changes nothing.
		if (10 == variableId) {
			setFaqTitle((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
